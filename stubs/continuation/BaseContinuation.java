// Stand-in: continuation.BaseContinuation, a continuation that builds its own coroutine; kotlin-stdlib's BaseContinuationImpl is internal and its create returns Continuation<Unit>.
package continuation;

import kotlin.coroutines.Continuation;

public interface BaseContinuation {
    Continuation<Object> create(Object value, Continuation<Object> completion);
}
