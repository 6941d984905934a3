// Bridge: pb.d_2 hands on to kotlinx.serialization.encoding.Encoder (kotlinx-serialization-core).
package pb;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class d_2 {
    public final Encoder encoder;

    public d_2(Encoder encoder) {
        this.encoder = encoder;
    }

    public void A0(String value) {
        encoder.encodeString(value);
    }

    public b_2 b_5(SerialDescriptor descriptor) {
        return new b_2(encoder.beginStructure(descriptor));
    }

    public void L(SerialDescriptor enumDescriptor, int index) {
        encoder.encodeEnum(enumDescriptor, index);
    }
}
