// Bridge: paging.PagingFlows hands on to androidx.paging.FlowExtKt.simpleMapLatest (paging-common).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package paging

import androidx.paging.PagingData
import androidx.paging.simpleMapLatest
import kotlinx.coroutines.flow.Flow

object PagingFlows {
    @JvmStatic
    fun transform(flow: Flow<*>, transform: ScopedTransform): Flow<ScopedTransform.Multicast> =
        (flow as Flow<PagingData<Any>>).simpleMapLatest { transform(it) }
}
