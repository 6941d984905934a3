// Bridge: qb.h0_2 hands on to kotlinx.serialization.internal.IntSerializer (kotlinx-serialization-core).
package qb;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;

public final class h0_2 implements nb.b_2<Integer> {
    public static final h0_2 a = new h0_2();

    private h0_2() {
    }

    @Override
    public SerialDescriptor a() {
        return IntSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Integer b(pb.c_2 decoder) {
        return IntSerializer.INSTANCE.deserialize(decoder.decoder);
    }

    @Override
    public void c(pb.d_2 encoder, Integer value) {
        IntSerializer.INSTANCE.serialize(encoder.encoder, value);
    }
}
