// Bridge: qb.z0_2 hands on to kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
// (kotlinx-serialization-core).
package qb;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class z0_2 extends PluginGeneratedSerialDescriptor implements ob.e {
    public z0_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }

    public final void m(Annotation annotation) {
        pushAnnotation(annotation);
    }
}
