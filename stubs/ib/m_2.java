// Bridge: ib.m_2 hands on to kotlin.text.StringsKt (kotlin-stdlib).
package ib;

import java.util.List;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** split(*delimiters): the defaults are ignoreCase false and no limit. */
    public static List<String> H0(CharSequence string, String[] delimiters) {
        return StringsKt.split(string, delimiters, false, 0);
    }

    /**
     * indexOf(char, startIndex, ignoreCase) in its default-argument form: a set bit of mask takes that parameter's
     * default (bit 1 startIndex 0, bit 2 ignoreCase false).
     */
    public static int v0(CharSequence string, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(string, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
