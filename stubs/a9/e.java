// Bridge: a9.e hands on to kotlinx.serialization.internal.PluginExceptionsKt (kotlinx-serialization-core).
package a9;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class e {
    private e() {
    }

    public static void t(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
