// Bridge: ib.i_2 hands on to kotlin.text.StringsKt (kotlin-stdlib).
package ib;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static boolean q0(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }
}
