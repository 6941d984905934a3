// Bridge: rb.a0_2 hands on to kotlinx.serialization.json.JsonTransformingSerializer (kotlinx-serialization-json);
// its transformDeserialize hands on to f.
package rb;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonTransformingSerializer;

public abstract class a0_2<T> extends JsonTransformingSerializer<T> implements nb.b_2<T> {
    public a0_2(KSerializer<T> tSerializer) {
        super(tSerializer);
    }

    public abstract h_2 f(h_2 element);

    @Override
    protected final JsonElement transformDeserialize(JsonElement element) {
        return f(h_2.of(element)).element;
    }

    @Override
    public final SerialDescriptor a() {
        return getDescriptor();
    }

    @Override
    public final T b(pb.c_2 decoder) {
        return deserialize(decoder.decoder);
    }

    @Override
    public final void c(pb.d_2 encoder, T value) {
        serialize(encoder.encoder, value);
    }
}
