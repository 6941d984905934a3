// Bridge: sb.e0_2 hands on to kotlinx.serialization.json.internal.StringOpsKt (kotlinx-serialization-json).
package sb;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class e0_2 {
    private e0_2() {
    }

    public static Boolean b(String string) {
        return StringOpsKt.toBooleanStrictOrNull(string);
    }
}
