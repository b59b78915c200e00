package com.tordera.brandapp.modules;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.tordera.common.helpers.Trace;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads photos into ImageViews: a name is a file the sync saved in the app's files dir, an
 * http(s) address is downloaded. Decoding runs on a background thread, and decoded photos stay in
 * a memory cache until clearAllCache.
 */
public class ImageLoader {
    private static final String TAG = ImageLoader.class.getSimpleName();

    private static ImageLoader instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final LruCache<String, Bitmap> cache;
    /**
     * The photo each view waits for, so a recycled view shows only the last one asked for.
     */
    private final Map<ImageView, String> targets = new WeakHashMap<>();

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    private ImageLoader(Context context) {
        this.context = context;
        this.cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
    }

    /**
     * Call on the main thread. The view is cleared until the photo is ready; a null or empty
     * name leaves it empty.
     */
    public void loadPhoto(ImageView imageView, String name) {
        targets.put(imageView, name);
        Bitmap bitmap = (name == null) ? null : cache.get(name);
        imageView.setImageBitmap(bitmap);
        if (bitmap != null || name == null || name.isEmpty()) {
            return;
        }
        executor.execute(() -> {
            Bitmap decoded = decode(name);
            handler.post(() -> {
                if (decoded == null) {
                    return;
                }
                cache.put(name, decoded);
                if (name.equals(targets.get(imageView))) {
                    imageView.setImageBitmap(decoded);
                }
            });
        });
    }

    private Bitmap decode(String name) {
        if (!name.startsWith("http://") && !name.startsWith("https://")) {
            return BitmapFactory.decodeFile(new File(context.getFilesDir(), name).getPath());
        }
        try (InputStream in = new URL(name).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Trace.error(TAG, "decode => " + name + ": " + e);
            return null;
        }
    }

    public void clearAllCache() {
        cache.evictAll();
    }
}
