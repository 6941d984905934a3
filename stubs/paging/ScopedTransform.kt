// Stand-in: paging.ScopedTransform, cachedIn's step that shares each PagingData in the scope (paging-common); the MulticastedPagingData it builds there is private, so Multicast does its work.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package paging

import androidx.paging.ActiveFlowTracker
import androidx.paging.CachedPageEventFlow
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ScopedTransform(private val tracker: ActiveFlowTracker?, private val scope: CoroutineScope) {
    operator fun invoke(parent: PagingData<Any>): Multicast = Multicast(parent, scope, tracker)

    // The page events of one PagingData, collected once in the scope and replayed to each collector.
    class Multicast(private val parent: PagingData<Any>, scope: CoroutineScope, private val tracker: ActiveFlowTracker?) {
        private val accumulated = CachedPageEventFlow(parent.flow, scope).also { tracker?.onNewCachedEventFlow(it) }

        fun asPagingData(): PagingData<Any> = PagingData(
            accumulated.downstreamFlow
                .onStart { tracker?.onStart(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW) }
                .onCompletion { tracker?.onComplete(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW) },
            parent.uiReceiver,
            parent.hintReceiver
        ) { accumulated.getCachedEvent() }

        fun close() = accumulated.close()
    }
}
