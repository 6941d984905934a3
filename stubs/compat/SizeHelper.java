// Bridge: compat.SizeHelper hands on to android.os.Bundle (android).
package compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class SizeHelper {
    private SizeHelper() {
    }

    public static void putSize(Bundle bundle, String key, Size value) {
        bundle.putSize(key, value);
    }

    public static void putSizeF(Bundle bundle, String key, SizeF value) {
        bundle.putSizeF(key, value);
    }
}
