// Bridge: kotlinx.coroutines.flow.h0_2 hands on to kotlinx.coroutines.flow.SharedFlow (kotlinx-coroutines-core).
package kotlinx.coroutines.flow

class h0_2<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
