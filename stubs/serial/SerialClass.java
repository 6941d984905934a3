// Stand-in: serial.SerialClass stands for the annotation kotlinx.serialization.Serializable
// (kotlinx-serialization-core); an annotation cannot hand on, and the classes that carry it hold their serializers.
package serial;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SerialClass {
}
