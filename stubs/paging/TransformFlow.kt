// Stand-in: paging.TransformFlow, the page-event flow of PagingData.map (paging-common, synthetic): each item through the collector.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package paging

import androidx.paging.PageEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TransformFlow<T, R>(collector: suspend (T) -> R, flow: Flow<PageEvent<Any>>) :
    Flow<PageEvent<Any>> by flow.map({ event -> event.map { collector(it as T) as Any } })
