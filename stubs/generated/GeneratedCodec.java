// Bridge: generated.GeneratedCodec hands on to kotlinx.serialization.internal.GeneratedSerializer
// (kotlinx-serialization-core): its real methods hand on to the ones the sources write.
package generated;

import coding.InputDecoder;
import coding.OutputEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface GeneratedCodec<T> extends GeneratedSerializer<T>, serial.Serializer<T> {
    T deserialize(InputDecoder decoder);

    void serialize(OutputEncoder encoder, T value);

    void typeParameters();

    @Override
    default T deserialize(Decoder decoder) {
        return deserialize(new InputDecoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        serialize(new OutputEncoder(encoder), value);
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        typeParameters();
        return new KSerializer<?>[0];
    }
}
