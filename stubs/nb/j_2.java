// Bridge: nb.j_2 hands on to kotlinx.serialization.SerializationStrategy (kotlinx-serialization-core).
package nb;

import kotlinx.serialization.SerializationStrategy;

public interface j_2<T> extends SerializationStrategy<T> {
}
