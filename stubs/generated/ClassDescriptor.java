// Bridge: generated.ClassDescriptor hands on to kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
// (kotlinx-serialization-core).
package generated;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class ClassDescriptor extends PluginGeneratedSerialDescriptor implements meta.Descriptor {
    public ClassDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }

    public final void m(Annotation annotation) {
        pushAnnotation(annotation);
    }
}
