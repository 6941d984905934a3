// Bridge: com.bumptech.glide.c_2 hands on to com.bumptech.glide.Glide (glide).
package com.bumptech.glide;

import android.content.Context;

public final class c_2 {
    public final Glide glide;

    public c_2(Glide glide) {
        this.glide = glide;
    }

    public static c_2 c(Context context) {
        return new c_2(Glide.get(context));
    }

    public RequestManager f(Context context) {
        return glide.getRequestManagerRetriever().get(context);
    }
}
