// Bridge: sa.d_2 hands on to kotlin.coroutines.Continuation (kotlin-stdlib).
package sa;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
