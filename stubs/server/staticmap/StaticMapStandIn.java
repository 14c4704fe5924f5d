/*
 * Stand-in for Yandex's static-map service, whose picture of the car's place the control screen
 * shows when the Yandex map is chosen. Put in front of Glide's network loader, it answers the
 * service's URLs with a plain grey picture and keeps the last URL asked for (the point is in it);
 * other URLs go on to the network loader.
 */
package staticmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class StaticMapStandIn implements ModelLoader<GlideUrl, InputStream>, ModelLoaderFactory<GlideUrl, InputStream> {

    /** The last URL of the service asked for; null before any. */
    public static volatile String asked;

    /** Puts the stand-in in front of the app's Glide. */
    public static void install(Context context) {
        asked = null;
        Glide.get(context).getRegistry().prepend(GlideUrl.class, InputStream.class, new StaticMapStandIn());
    }

    @Override
    public boolean handles(GlideUrl url) {
        return url.toStringUrl().startsWith("https://static-maps.yandex.ru/");
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
            @Override
            public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                asked = url.toStringUrl();
                Bitmap picture = Bitmap.createBitmap(65, 45, Bitmap.Config.ARGB_8888);
                picture.eraseColor(Color.LTGRAY);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                picture.compress(Bitmap.CompressFormat.PNG, 100, png);
                callback.onDataReady(new ByteArrayInputStream(png.toByteArray()));
            }

            @Override
            public void cleanup() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.REMOTE;
            }
        });
    }

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
        return this;
    }

    @Override
    public void teardown() {
    }
}
