/*
 * Glide module for the app that swaps the loader used for GlideUrl to InputStream for an
 * OkHttp-based one built from the App instance.
 */
package nz.co.zentebex.zentebex.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import nz.co.zentebex.zentebex.App;

public class RNZGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide builder, Registry registry) {
        super.registerComponents(context, builder, registry);

        // load Glide URLs through the app's OkHttp client
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(
                App.getInstance(context).getAnalytics()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
