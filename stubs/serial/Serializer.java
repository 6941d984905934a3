// Bridge: serial.Serializer hands on to kotlinx.serialization.KSerializer (kotlinx-serialization-core).
package serial;

import kotlinx.serialization.KSerializer;

public interface Serializer<T> extends KSerializer<T> {
}
