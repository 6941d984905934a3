// Bridge: media.Formats hands on to com.google.android.exoplayer2.util.Util (exoplayer-common).
package media;

import com.google.android.exoplayer2.util.Util;

public final class Formats {
    private Formats() {
    }

    public static String formatInvariant(String format, Object... args) {
        return Util.formatInvariant(format, args);
    }
}
