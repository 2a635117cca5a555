/*
 * Stand-in for the app's minified name of the TFLite support library's image operator
 * (ImageOperator): one step of an image pipeline, from a D9.f_2 image to a new one.
 */
package D9;

public interface ImageTransform {
    Object apply(Object image);
}
