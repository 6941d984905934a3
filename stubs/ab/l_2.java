// Bridge: ab.l_2 hands on to kotlin.jvm.functions.Function1 (kotlin-stdlib).
package ab;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object c(Object value);

    @Override
    default Object invoke(Object value) {
        return c(value);
    }
}
