// Bridge: sharing.FlowSharing hands on to kotlinx.coroutines.flow.FlowKt.shareIn (kotlinx-coroutines-core).
package sharing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.h0_2
import kotlinx.coroutines.flow.shareIn

object FlowSharing {
    // The replay count is the one that cachedIn passes, 1: a later collector gets the latest value.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> share(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted): h0_2<T> =
        h0_2(flow.shareIn(scope, started, 1) as SharedFlow<T>)
}
