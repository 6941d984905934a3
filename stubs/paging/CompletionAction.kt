// Stand-in: paging.CompletionAction, cachedIn's onCompletion action (paging-common, synthetic): tells the tracker the paged-data flow ended.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package paging

import androidx.paging.ActiveFlowTracker
import kotlinx.coroutines.flow.FlowCollector

class CompletionAction(private val tracker: ActiveFlowTracker?) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        tracker?.onComplete(ActiveFlowTracker.FlowType.PAGED_DATA_FLOW)
    }
}
