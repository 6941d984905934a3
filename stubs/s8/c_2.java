// Bridge: s8.c_2 hands on to com.google.common.base.Charsets (guava).
package s8;

import com.google.common.base.Charsets;

import java.nio.charset.Charset;

public final class c_2 {
    private c_2() {
    }

    public static final Charset a = Charsets.US_ASCII;
}
