// Bridge: qb.k1_2 hands on to kotlinx.serialization.internal.StringSerializer (kotlinx-serialization-core).
package qb;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class k1_2 implements nb.b_2<String> {
    public static final k1_2 a = new k1_2();

    private k1_2() {
    }

    @Override
    public SerialDescriptor a() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public String b(pb.c_2 decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder.decoder);
    }

    @Override
    public void c(pb.d_2 encoder, String value) {
        StringSerializer.INSTANCE.serialize(encoder.encoder, value);
    }
}
