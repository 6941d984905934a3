// Bridge: nb.k_2 hands on to kotlinx.serialization.StringFormat (kotlinx-serialization-core).
package nb;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.modules.SerializersModule;

public interface k_2 extends StringFormat {
    default SerializersModule a() {
        return getSerializersModule();
    }

    default <T> String b(SerializationStrategy<? super T> serializer, T value) {
        return encodeToString(serializer, value);
    }

    default <T> T c(DeserializationStrategy<? extends T> deserializer, String string) {
        return decodeFromString(deserializer, string);
    }
}
