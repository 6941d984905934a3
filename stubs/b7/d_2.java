// Bridge: b7.d_2 hands on to androidx.room.util.StringUtil (room-runtime).
package b7;

import androidx.room.util.StringUtil;

public final class d_2 {
    private d_2() {
    }

    public static void c(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
