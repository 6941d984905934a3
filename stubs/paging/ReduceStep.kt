// Stand-in: paging.ReduceStep, cachedIn's reduce step (paging-common, synthetic): the previous shared data is closed and the next one kept.
package paging

import kotlin.coroutines.Continuation

class ReduceStep(completion: Continuation<*>?) {
    operator fun invoke(prev: ScopedTransform.Multicast, next: ScopedTransform.Multicast): ScopedTransform.Multicast {
        prev.close()
        return next
    }
}
