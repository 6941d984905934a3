// Bridge: ab.p_2 hands on to kotlin.jvm.functions.Function2 (kotlin-stdlib).
package ab;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object p(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return p(first, second);
    }
}
