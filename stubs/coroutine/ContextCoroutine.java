// Stand-in: coroutine.ContextCoroutine does the work of the anonymous ContinuationImpl that kotlin-stdlib's createCoroutineUnintercepted makes for a non-empty context (not reachable by name).
package coroutine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ContextCoroutine extends ContinuationImpl {
    private final Object receiver;
    private final Function2<Object, Continuation<Object>, Object> block;
    private int label;

    public ContextCoroutine(Continuation<Object> completion, CoroutineContext context,
                            Function2<Object, Continuation<Object>, Object> block, Object receiver) {
        super(completion, context);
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
