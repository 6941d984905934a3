// Bridge: com.bumptech.glide.h_2 hands on to com.bumptech.glide.Registry (glide).
package com.bumptech.glide;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class h_2 {
    public final Registry registry;

    public h_2(Registry registry) {
        this.registry = registry;
    }

    // replace(GlideUrl.class, InputStream.class, factory)
    public void i(ModelLoaderFactory<GlideUrl, InputStream> factory) {
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }
}
