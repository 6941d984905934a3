// Bridge: kotlinx.coroutines.flow.o hands on to kotlinx.coroutines.flow.FlowKt.onStart (kotlinx-coroutines-core).
package kotlinx.coroutines.flow

import paging.StartAction

fun <T> o(action: StartAction, flow: Flow<T>): Flow<T> = flow.onStart { action(this) }
