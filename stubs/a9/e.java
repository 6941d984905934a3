// Bridge: a9.e hands on to kotlinx.serialization.internal.PluginExceptionsKt (kotlinx-serialization-core) and
// kotlinx.serialization.json.JsonKt (kotlinx-serialization-json).
package a9;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class e {
    private e() {
    }

    public static void t(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    /** Json { builderAction }: the block sets rb.d_2's flags, which are handed on to the JsonBuilder. */
    public static rb.q_2 d(Function1<? super rb.d_2, ?> builderAction) {
        Json json = JsonKt.Json(Json.Default, builder -> {
            rb.d_2 flags = new rb.d_2(builder);
            builderAction.invoke(flags);
            builder.setLenient(flags.d);
            builder.setIgnoreUnknownKeys(flags.c);
            builder.setCoerceInputValues(flags.h);
            return Unit.INSTANCE;
        });
        return new rb.q_2(json);
    }
}
