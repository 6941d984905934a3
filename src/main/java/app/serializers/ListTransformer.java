/*
 * Builds its list handling from the element serializer via x0.h; f wraps a w_2 element in an
 * rb.b_2 from x0.a0 and passes every other element through untouched.
 */
package app.serializers;

import androidx.fragment.app.x0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import rb.a0_2;
import rb.w_2;

public
class ListTransformer<T> extends a0_2<List<? extends T>> {

    public
    ListTransformer(nb.b_2<T>
                            serializer) {

        super(x0.h(serializer));
    }

    // A single object is wrapped into an array
    @Override
    public final rb.h_2 f(rb.h_2 element) {
        Intrinsics.checkNotNullParameter(element, "element");
        if (element instanceof w_2) {
            return new rb.b_2(x0.a0(element));
        }
        return element;
    }
}
