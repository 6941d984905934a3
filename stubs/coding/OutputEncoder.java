// Bridge: coding.OutputEncoder hands on to kotlinx.serialization.encoding.Encoder (kotlinx-serialization-core).
package coding;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class OutputEncoder {
    public final Encoder encoder;

    public OutputEncoder(Encoder encoder) {
        this.encoder = encoder;
    }

    public StructureWriter beginStructure(SerialDescriptor descriptor) {
        return new StructureWriter(encoder.beginStructure(descriptor));
    }
}
