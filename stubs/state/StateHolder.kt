// Bridge: state.StateHolder hands on to kotlinx.coroutines.flow.ReadonlyStateFlow through asStateFlow (kotlinx-coroutines-core).
package state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateHolder(source: MutableStateFlow<Any?>) : StateFlow<Any?> by source.asStateFlow()
