package app.api;

import kotlin.jvm.internal.Intrinsics;
import bb.l_2;

import oa.o;

/**
 * Settings block for the JSON instance used by TelbemexApi; sets the same three flags as the
 * other configurators.
 */
public final class TelbemexJsonConfigurator extends l_2 implements ab.l_2 {
    /**
     * Stateless; every call changes only its receiver.
     */
    public static final TelbemexJsonConfigurator INSTANCE = new TelbemexJsonConfigurator();

    public TelbemexJsonConfigurator() {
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
        // Returns the unit value; only the flag changes matter.
        return o.a;
    }
}
