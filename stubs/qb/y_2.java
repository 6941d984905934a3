// Bridge: qb.y_2 hands on to kotlinx.serialization.internal.GeneratedSerializer (kotlinx-serialization-core).
package qb;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface y_2<T> extends GeneratedSerializer<T>, nb.b_2<T> {
    nb.b_2<?>[] d();

    void e();

    @Override
    default KSerializer<?>[] childSerializers() {
        return d();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        e();
        return new KSerializer<?>[0];
    }
}
