// Bridge: ab.a_2 hands on to kotlin.jvm.functions.Function0 (kotlin-stdlib).
package ab;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object e();

    @Override
    default Object invoke() {
        return e();
    }
}
