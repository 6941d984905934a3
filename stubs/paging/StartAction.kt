// Stand-in: paging.StartAction, cachedIn's onStart action (paging-common, synthetic): tells the tracker the paged-data flow started.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package paging

import androidx.paging.ActiveFlowTracker
import kotlinx.coroutines.flow.FlowCollector

class StartAction(private val tracker: ActiveFlowTracker?) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        tracker?.onStart(ActiveFlowTracker.FlowType.PAGED_DATA_FLOW)
    }
}
