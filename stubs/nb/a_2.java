// Bridge: nb.a_2 hands on to kotlinx.serialization.DeserializationStrategy (kotlinx-serialization-core).
package nb;

import kotlinx.serialization.DeserializationStrategy;

public interface a_2<T> extends DeserializationStrategy<T> {
}
