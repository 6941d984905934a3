/*
 * Calling run emits the stored value once into the stored flow collector.
 */
package app.quanovo

import kotlinx.coroutines.flow.FlowCollector

class SavedCollectAction<T>(
    private val flow: FlowCollector<T>,
    private val value: T
) {
    suspend fun run() {
        flow.emit(value)
    }
}
