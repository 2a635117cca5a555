/* Stand-in for CameraX's ZslControlImpl under the readable name ZslControl: closed, busy, the queue of buffered
 * images (app.camera.image.ZslImageHolder) and the writer that reprocesses them. */
package app.camera.session;

import android.media.ImageWriter;
import java.util.ArrayDeque;
import java.util.Queue;

public final class ZslControl {
    public boolean closed;
    public boolean busy;
    public final Queue<Object> queue = new ArrayDeque<>();
    public ImageWriter writer;
}
