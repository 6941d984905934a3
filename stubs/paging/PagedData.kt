// Bridge: paging.PagedData hands on to androidx.paging.PagingData (paging-common): its page-event flow, and the data whose receivers it keeps.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package paging

import androidx.paging.PageEvent
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

class PagedData<T>(@JvmField val data: PagingData<Any>) {
    constructor(flow: Flow<PageEvent<Any>>, receiver: PagingData<Any>) :
        this(PagingData(flow, receiver.uiReceiver, receiver.hintReceiver))

    val flow: Flow<PageEvent<Any>> get() = data.flow
    val receiver: PagingData<Any> get() = data
}
