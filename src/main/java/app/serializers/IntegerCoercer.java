/*
 * Accepts only y_2 elements, throwing IllegalArgumentException for others; when the element's d()
 * is true it substitutes the element c0.b_2.f builds from 0, otherwise it returns the element
 * unchanged.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;

import qb.h0_2;

import rb.a0_2;
import rb.y_2;

public final class IntegerCoercer extends a0_2<Integer> {

    public static final IntegerCoercer instance = new IntegerCoercer();

    public IntegerCoercer() {
        super(h0_2.a);
    }

    @Override
    public final rb.h_2 f(rb.h_2 element) {
        Intrinsics.checkNotNullParameter(element, "element");

        if (!(element instanceof y_2)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        return ((y_2) element).d() ? c0.b_2.f(Integer.valueOf(0)) : element;
    }
}
