// Stand-in for the image loader's request: placeholder first, then the picture, fetched and decoded off the main thread.
package e.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class i {
    public final j_2 manager;
    public final String url;
    public int placeholder;
    public int size = Integer.MIN_VALUE;
    public boolean centreCrop;

    public i(j_2 manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    public i r(int drawableId) {
        placeholder = drawableId;
        return this;
    }

    /** Integer.MIN_VALUE keeps the picture's own size. */
    public i p(int side) {
        size = side;
        return this;
    }

    public i d() {
        centreCrop = true;
        return this;
    }

    public void J(ImageView view) {
        c_2 loader = manager.loader;
        view.setImageResource(placeholder);
        if (centreCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        loader.executor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap picture = BitmapFactory.decodeStream(in);
                if (picture == null) {
                    throw new java.io.IOException("not a picture");
                }
                Bitmap shown = size == Integer.MIN_VALUE ? picture : Bitmap.createScaledBitmap(picture, size, size, true);
                Log.println(loader.logLevel, "Glide", "Loaded " + url);
                loader.mainThread.post(() -> view.setImageBitmap(shown));
            } catch (Exception ex) {
                Log.println(loader.logLevel, "Glide", "Load failed for " + url + ": " + ex);
            }
        });
    }
}
