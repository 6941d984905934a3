// Bridge: kotlinx.coroutines.flow.j0_2 hands on to kotlinx.coroutines.flow.SafeFlow through flow {} (kotlinx-coroutines-core).
package kotlinx.coroutines.flow

class j0_2<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
