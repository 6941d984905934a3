// Bridge: ua.i_2 hands on to kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib).
package ua;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Routes create to l and invokeSuspend to t, which subclasses implement instead.
 */
public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Unit> l(Object value, Continuation<?> completion);

    public abstract Object t(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return l(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}
