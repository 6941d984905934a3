// Bridge: ib.a_2 hands on to kotlin.text.Charsets (kotlin-stdlib).
package ib;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset b = Charsets.UTF_8;

    private a_2() {
    }
}
