// Bridge: coding.InputDecoder hands on to kotlinx.serialization.encoding.Decoder (kotlinx-serialization-core).
package coding;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class InputDecoder {
    public final Decoder decoder;

    public InputDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

    public StructureReader beginStructure(SerialDescriptor descriptor) {
        return new StructureReader(decoder.beginStructure(descriptor));
    }
}
