package app.api;

import kotlin.jvm.internal.Intrinsics;
import bb.l_2;

import oa.o;

/**
 * Settings block for the JSON instance used by ListApi; sets three flags on the receiver.
 */
public final class FirstJsonConfigurator extends l_2 implements ab.l_2 {
    public static final FirstJsonConfigurator INSTANCE = new FirstJsonConfigurator();

    public FirstJsonConfigurator() {
        super(1);
    }

    @Override
    public final Object c(Object receiver) {
        rb.d_2 it = (rb.d_2) receiver;
        Intrinsics.checkNotNullParameter(it, "$this$Json");
        it.d = true;
        it.c = true;
        it.h = true;
        // Returns the unit value; the block works only through its side effects on the receiver.
        return o.a;
    }
}
