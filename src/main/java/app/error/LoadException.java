/*
 * Checked exception whose only state is the message passed to Exception.
 */
package app.error;

public final class LoadException extends Exception {
    public LoadException(String str) {
        super(str);
    }
}
