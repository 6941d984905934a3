// Bridge: pb.c_2 hands on to kotlinx.serialization.encoding.Decoder (kotlinx-serialization-core).
package pb;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class c_2 {
    public final Decoder decoder;

    public c_2(Decoder decoder) {
        this.decoder = decoder;
    }

    public String t0() {
        return decoder.decodeString();
    }

    public a_2 b(SerialDescriptor descriptor) {
        return new a_2(decoder.beginStructure(descriptor));
    }

    public int Q(SerialDescriptor enumDescriptor) {
        return decoder.decodeEnum(enumDescriptor);
    }
}
