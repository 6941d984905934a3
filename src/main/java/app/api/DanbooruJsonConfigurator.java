package app.api;

import kotlin.jvm.internal.Intrinsics;
import bb.l_2;

import oa.o;

/**
 * Settings block for the JSON instance used by DanbooruApi; sets three flags on the receiver.
 */
public final class DanbooruJsonConfigurator extends l_2 implements ab.l_2 {
    /**
     * Stateless, so one shared instance serves every JSON build.
     */
    public static final DanbooruJsonConfigurator INSTANCE = new DanbooruJsonConfigurator();

    public DanbooruJsonConfigurator() {
        super(1);
    }

    @Override
    public final Object c(Object receiver) {
        // Any other receiver type fails here with ClassCastException.
        rb.d_2 it = (rb.d_2) receiver;
        // Throws if the receiver is null.
        Intrinsics.checkNotNullParameter(it, "$this$Json");
        it.d = true;
        it.c = true;
        it.h = true;
        // Returns the unit value; the block works only through its side effects on the receiver.
        return o.a;
    }
}
