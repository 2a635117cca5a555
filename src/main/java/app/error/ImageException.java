/*
 * Checked exception whose only state is the message passed to Exception.
 */
package app.error;

public final class ImageException extends Exception {

    public ImageException(String str) {
        super(str);
    }
}
