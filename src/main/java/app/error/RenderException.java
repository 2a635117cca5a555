/*
 * Checked exception whose only state is the message passed to Exception.
 */
package app.error;

public final class RenderException extends Exception {
    public RenderException(String str) {
        super(str);
    }
}
