/*
 * Stand-in for org.opencv.android.Utils of the OpenCV Android SDK, which no registry serves for the
 * JVM (org.openpnp:opencv serves org.opencv.core with the natives). Copies between an
 * android.graphics.Bitmap and an 8-bit RGBA Mat (CV_8UC4) as the SDK does. Only the members the
 * app calls: bitmapToMat, and b, the app's minified name for matToBitmap (bitmap first).
 */
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            rgba[4 * i] = (byte) (p >> 16);
            rgba[4 * i + 1] = (byte) (p >> 8);
            rgba[4 * i + 2] = (byte) p;
            rgba[4 * i + 3] = (byte) (p >>> 24);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    /** matToBitmap: the Mat (8-bit gray, RGB or RGBA) must have the bitmap's size. */
    public static void b(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth(), height = bitmap.getHeight(), channels = mat.channels();
        if (mat.rows() != height || mat.cols() != width || mat.depth() != CvType.CV_8U || channels == 2 || channels > 4) {
            throw new IllegalArgumentException("Mat must be 8-bit gray, RGB or RGBA of the bitmap's size");
        }
        byte[] data = new byte[width * height * channels];
        mat.get(0, 0, data);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int o = i * channels;
            int r = data[o] & 0xFF;
            int g = channels >= 3 ? data[o + 1] & 0xFF : r;
            int b = channels >= 3 ? data[o + 2] & 0xFF : r;
            int a = channels == 4 ? data[o + 3] & 0xFF : 0xFF;
            pixels[i] = a << 24 | r << 16 | g << 8 | b;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
