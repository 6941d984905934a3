// Bridge: textformat.TextFormat hands on to com.google.android.exoplayer2.util.Util (exoplayer-common).
package textformat;

import com.google.android.exoplayer2.util.Util;

public final class TextFormat {
    private TextFormat() {
    }

    public static String format(String format, Object... args) {
        return Util.formatInvariant(format, args);
    }
}
