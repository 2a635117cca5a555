/*
 * Stand-in for org.opencv.android.OpenCVLoader of the OpenCV Android SDK, which no registry serves
 * for the JVM. Loads the OpenCV native library that org.openpnp:opencv ships for this machine
 * (x86_64 or Arm); a() is the app's minified name for initLocal().
 */
package org.opencv.android;

public class OpenCVLoader {
    public static boolean a() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
