/*
 * Stand-in for the app's minified name of the TFLite support library's image container
 * (BitmapContainer, also called t7.BitmapWrapper and app.ml.bitmap.BitmapWrapper in the app's
 * files). It holds the image as a served org.tensorflow.lite.support.image.TensorImage.
 */
package t7;

import android.graphics.Bitmap;

import org.tensorflow.lite.support.image.TensorImage;

public class c_2 {
    public final TensorImage image;

    public c_2(Bitmap bitmap) {
        image = TensorImage.fromBitmap(bitmap);
    }

    public c_2(TensorImage image) {
        this.image = image;
    }

    public Bitmap getBitmap() {
        return image.getBitmap();
    }
}
