// Bridge: androidx.fragment.app.x0 hands on to kotlinx.serialization.builtins.BuiltinSerializersKt
// (kotlinx-serialization-core) and kotlin.collections.CollectionsKt (kotlin-stdlib).
package androidx.fragment.app;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class x0 {
    private x0() {
    }

    /** serializer.nullable */
    public static <T> NullableSerializer<T> O(KSerializer<T> serializer) {
        return new NullableSerializer<>(BuiltinSerializersKt.getNullable(serializer));
    }

    /** ListSerializer(element), typed as the list type that the caller names. */
    @SuppressWarnings("unchecked")
    public static <E, L extends List<? extends E>> KSerializer<L> h(KSerializer<E> element) {
        return (KSerializer<L>) (KSerializer<?>) BuiltinSerializersKt.ListSerializer(element);
    }

    public static <T> List<T> a0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** The nullable serializer, under the serializer names that the callers store it by. */
    public static final class NullableSerializer<T> implements nb.b_2<T>, serial.Serializer<T> {
        private final KSerializer<T> serializer;

        NullableSerializer(KSerializer<T> serializer) {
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
