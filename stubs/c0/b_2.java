// Bridge: c0.b_2 hands on to kotlinx.serialization.descriptors.SerialDescriptorsKt, kotlinx.serialization.SerializersKt
// (kotlinx-serialization-core) and kotlinx.serialization.json.JsonElementKt (kotlinx-serialization-json).
package c0;

import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.modules.SerializersModule;

public final class b_2 {
    private b_2() {
    }

    public static qb.d1 j(String serialName, PrimitiveKind kind) {
        return new qb.d1(SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind));
    }

    public static int H(rb.y_2 primitive) {
        return JsonElementKt.getInt(primitive.primitive);
    }

    public static rb.y_2 f(Number value) {
        return new rb.y_2(JsonElementKt.JsonPrimitive(value));
    }

    public static nb.b_2<Object> T(SerializersModule module, Type type) {
        return new Found<>(SerializersKt.serializer(module, type));
    }

    /** The serializer that serializer(module, type) finds, under the name the callers keep it by. */
    private static final class Found<T> implements nb.b_2<T> {
        private final KSerializer<T> serializer;

        Found(KSerializer<T> serializer) {
            this.serializer = serializer;
        }

        @Override
        public SerialDescriptor a() {
            return serializer.getDescriptor();
        }

        @Override
        public T b(pb.c_2 decoder) {
            return serializer.deserialize(decoder.decoder);
        }

        @Override
        public void c(pb.d_2 encoder, T value) {
            serializer.serialize(encoder.encoder, value);
        }
    }
}
