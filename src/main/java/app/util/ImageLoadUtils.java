package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

/**
 * Image loading over Glide; each request is tied to the lifecycle of the view's screen.
 */
public class ImageLoadUtils {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * The model may be anything Glide loads, e.g. a File, a Uri or a URL string.
     */
    public static void loadObject(Object model, ImageView imageView) {
        Glide.with(imageView).load(model).into(imageView);
    }

    /**
     * Like loadImage, and the listener hears whether the load failed or succeeded.
     */
    public static void loadObjectWithOptions(String path, ImageView imageView, RequestListener<Drawable> listener) {
        Glide.with(imageView).load(path).listener(listener).into(imageView);
    }
}
