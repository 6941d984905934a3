// Bridge: meta.Descriptor hands on to kotlinx.serialization.descriptors.SerialDescriptor (kotlinx-serialization-core).
package meta;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Descriptor extends SerialDescriptor {
}
