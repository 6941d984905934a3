package com.zenrato.shachi;

import android.app.Application;

import w7.a_2;
import w7.b_2;

public final class ShachiApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        final int[] theme = a_2.a;
        // Registered in onCreate, so the callback sees every activity the app creates.
        final b_2 module = new b_2(new b_2.c_2());
        final a_2.d_2 callback = new a_2.d_2(module);
        registerActivityLifecycleCallbacks(callback);
    }
}
