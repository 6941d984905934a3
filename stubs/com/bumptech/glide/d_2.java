// Bridge: com.bumptech.glide.d_2 hands on to com.bumptech.glide.GlideBuilder (glide).
package com.bumptech.glide;

public final class d_2 {
    public final GlideBuilder builder;

    public d_2(GlideBuilder builder) {
        this.builder = builder;
    }
}
