// Bridge: nb.b_2 hands on to kotlinx.serialization.KSerializer (kotlinx-serialization-core).
package nb;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface b_2<T> extends KSerializer<T>, a_2<T>, j_2<T> {
    SerialDescriptor a();

    T b(pb.c_2 decoder);

    void c(pb.d_2 encoder, T value);

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    default T deserialize(Decoder decoder) {
        return b(new pb.c_2(decoder));
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        c(new pb.d_2(encoder), value);
    }
}
