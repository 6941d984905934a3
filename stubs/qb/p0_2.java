// Bridge: qb.p0_2 hands on to kotlinx.serialization.internal.LongSerializer (kotlinx-serialization-core).
package qb;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;

public final class p0_2 implements nb.b_2<Long> {
    public static final p0_2 a = new p0_2();

    private p0_2() {
    }

    @Override
    public SerialDescriptor a() {
        return LongSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Long b(pb.c_2 decoder) {
        return LongSerializer.INSTANCE.deserialize(decoder.decoder);
    }

    @Override
    public void c(pb.d_2 encoder, Long value) {
        LongSerializer.INSTANCE.serialize(encoder.encoder, value);
    }
}
