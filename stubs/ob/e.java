// Bridge: ob.e hands on to kotlinx.serialization.descriptors.SerialDescriptor (kotlinx-serialization-core).
package ob;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface e extends SerialDescriptor {
}
