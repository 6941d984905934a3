// Bridge: xb.c_2 hands on to okhttp3.internal.Util (okhttp).
package xb;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class c_2 {
    private c_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        // The name is fixed, so okhttp's out-of-range errors always say "timeout".
        return Util.checkDuration("timeout", duration, unit);
    }
}
