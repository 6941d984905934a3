// Stand-in: continuation.InterceptableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), whose intercepted field is private; it keeps its own.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class InterceptableContinuation extends ContinuationImpl {
    /**
     * ContinuationImpl's intercepted() and releaseIntercepted() neither read nor clear this field.
     */
    public Continuation<Object> intercepted;

    public InterceptableContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
