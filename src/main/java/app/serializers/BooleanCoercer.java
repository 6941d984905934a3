/*
 * Turns a y_2 element into a boolean r_2 element, rejecting any other element type with
 * IllegalArgumentException. It tries three steps in turn: a positive value from c0.b_2.H gives
 * true and zero or below gives false; if that throws, e0_2.b is applied to the element's c() text;
 * if that also fails or yields null, the result is false.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;

import rb.a0_2;
import rb.r_2;
import rb.u_2;
import rb.y_2;

import sb.e0_2;

public final class BooleanCoercer extends a0_2<Boolean> {

    public static final BooleanCoercer instance = new BooleanCoercer();

    public BooleanCoercer() {
        super(qb.h_2.a);
    }

    @Override
    public final rb.h_2 f(
            rb.h_2 element) {

        Intrinsics.checkNotNullParameter(element, "element");

        if (!(element instanceof y_2)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        try {
            final Boolean bool = c0.b_2.H((y_2) element) > 0;
            return bool == null ? u_2.INSTANCE : new r_2(bool, false);
        } catch (Exception e) {
            try {
                final y_2 boolPrimitive = (y_2) element;

                final Boolean bool = e0_2.b(boolPrimitive.c());
                if (bool == null) {
                    throw new IllegalStateException
                            (boolPrimitive + " does not represent a Boolean");
                }

                return bool == null ? u_2.INSTANCE : new r_2(bool, false);
            } catch (Exception ee) {
                // So input that fits neither step still decodes, as false, instead of failing.
                final Boolean bool = false;

                return bool == null ? u_2.INSTANCE : new r_2(bool, false);
            }
        }
    }
}
