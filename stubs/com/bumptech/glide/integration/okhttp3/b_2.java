// Bridge: com.bumptech.glide.integration.okhttp3.b_2 hands on to com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
// (okhttp3-integration).
package com.bumptech.glide.integration.okhttp3;

import okhttp3.Call;

public final class b_2 {
    private b_2() {
    }

    // Bridge: com.bumptech.glide.integration.okhttp3.b_2.a_2 hands on to OkHttpUrlLoader.Factory (okhttp3-integration).
    public static final class a_2 extends OkHttpUrlLoader.Factory {
        public a_2(Call.Factory client) {
            super(client);
        }
    }
}
