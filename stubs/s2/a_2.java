// Bridge: s2.a_2 hands on to com.bumptech.glide.module.AppGlideModule (glide). Its real methods hand on to the ones
// the sources write.
package s2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.module.AppGlideModule;

public abstract class a_2 extends AppGlideModule {
    public abstract void a(Context context, d_2 builder);

    public abstract void b(Context context, c_2 glide, h_2 registry);

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        a(context, new d_2(builder));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        b(context, new c_2(glide), new h_2(registry));
    }
}
