// Bridge: compat.LocaleHelper hands on to android.os.LocaleList (android).
package compat;

import android.os.LocaleList;

public final class LocaleHelper {
    private LocaleHelper() {
    }

    // Bridge: compat.LocaleHelper.Api24 hands on to android.os.LocaleList (android).
    public static final class Api24 {
        private Api24() {
        }

        public static LocaleList defaultLocales() {
            return LocaleList.getDefault();
        }
    }
}
