// Stand-in: coroutine.EmptyContextCoroutine does the work of the anonymous RestrictedContinuationImpl that kotlin-stdlib's createCoroutineUnintercepted makes for an empty context (not reachable by name).
package coroutine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class EmptyContextCoroutine extends RestrictedContinuationImpl {
    private final Object receiver;
    private final Function2<Object, Continuation<Object>, Object> block;
    private int label;

    public EmptyContextCoroutine(Object receiver, Continuation<Object> completion,
                                 Function2<Object, Continuation<Object>, Object> block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(result);
                return block.invoke(receiver, (Continuation<Object>) (Continuation<?>) this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
