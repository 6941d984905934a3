// Bridge: ua.c_2 hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib).
package ua;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Routes invokeSuspend to t, which subclasses implement.
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}
