// Bridge: ab.q_2 hands on to kotlin.jvm.functions.Function3 (kotlin-stdlib).
package ab;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
