// Bridge: paging.RunningReduce, the flow body of androidx.paging.FlowExtKt.simpleRunningReduce (paging-common), hands on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package paging

import androidx.paging.simpleRunningReduce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

class RunningReduce(
    private val upstream: Flow<ScopedTransform.Multicast>,
    private val operation: ReduceStep,
    completion: Continuation<*>?
) : suspend (FlowCollector<ScopedTransform.Multicast>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ScopedTransform.Multicast>) {
        collector.emitAll(upstream.simpleRunningReduce { prev, next -> operation(prev, next) })
    }
}
