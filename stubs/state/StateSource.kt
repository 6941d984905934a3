// Bridge: state.StateSource hands on to kotlinx.coroutines.flow.MutableStateFlow (kotlinx-coroutines-core).
package state

import kotlinx.coroutines.flow.MutableStateFlow

class StateSource(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow
