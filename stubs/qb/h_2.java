// Bridge: qb.h_2 hands on to kotlinx.serialization.internal.BooleanSerializer (kotlinx-serialization-core).
package qb;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;

public final class h_2 implements nb.b_2<Boolean> {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public SerialDescriptor a() {
        return BooleanSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Boolean b(pb.c_2 decoder) {
        return BooleanSerializer.INSTANCE.deserialize(decoder.decoder);
    }

    @Override
    public void c(pb.d_2 encoder, Boolean value) {
        BooleanSerializer.INSTANCE.serialize(encoder.encoder, value);
    }
}
