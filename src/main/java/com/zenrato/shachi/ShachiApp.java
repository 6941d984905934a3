/*
 * Sets up the process at start. It registers an a_2.d_2, built around a b_2 module, for activity
 * lifecycle events, and it creates a low-importance notification channel with the id download.
 */
package com.zenrato.shachi;

import android.app.Application;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import w7.a_2;
import w7.b_2;

public final class ShachiApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        final int[] theme = a_2.a;
        final b_2 module = new b_2(new b_2.c_2());
        final a_2.d_2 callback = new a_2.d_2(module);
        // Because this runs in Application.onCreate, before any activity is created, the callbacks
        // see every activity the process starts.
        registerActivityLifecycleCallbacks(callback);
        // The channel that DownloadService posts its progress and result to.
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                "download", NotificationManagerCompat.IMPORTANCE_LOW).setName(getString(R.string.download)).build());
    }
}
