// Bridge: compat.BinderHelper hands on to android.os.Bundle (android).
package compat;

import android.os.Bundle;
import android.os.IBinder;

public final class BinderHelper {
    private BinderHelper() {
    }

    public static void putBinder(Bundle bundle, String key, IBinder value) {
        bundle.putBinder(key, value);
    }
}
