// Bridge: kotlinx.coroutines.flow.n_2 hands on to kotlinx.coroutines.flow.FlowKt.onCompletion (kotlinx-coroutines-core).
package kotlinx.coroutines.flow

import paging.CompletionAction

fun <T> n_2(flow: Flow<T>, action: CompletionAction): Flow<T> = flow.onCompletion { action(this, it) }
