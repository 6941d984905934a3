// Stand-in: com.bumptech.glide.integration.okhttp3.b_2 is OkHttpUrlLoader (okhttp3-integration), whose fetcher the
// sources hold as app.okhttp.OkHttpStreamFetcher: the real loader builds its own, so this one builds the project's.
package com.bumptech.glide.integration.okhttp3;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.okhttp.OkHttpStreamFetcher;
import okhttp3.Call;

public final class b_2 implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory client;

    public b_2(Call.Factory client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        return new LoadData<>(model, new OkHttpStreamFetcher(new wb.d_2.a_2(client), new i2.f_2(model)));
    }

    @Override
    public boolean handles(GlideUrl model) {
        return true;
    }

    // Stand-in: com.bumptech.glide.integration.okhttp3.b_2.a_2 is OkHttpUrlLoader.Factory (okhttp3-integration).
    public static final class a_2 implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory client;

        public a_2(Call.Factory client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new b_2(client);
        }

        @Override
        public void teardown() {
        }
    }
}
