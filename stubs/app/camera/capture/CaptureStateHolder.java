/* Stand-in for the player's state (Media3's PlaybackInfo) under the readable name CaptureStateHolder: the values
 * that StateDispatcher hands to the listeners. */
package app.camera.capture;

public final class CaptureStateHolder {
    public boolean enabled;
    public boolean flag;
    public Object value;
    public int mode;
    public Object name;
    public Object size;
    public int count;
    public Object rect;
    public Descriptor descriptor;
    public app.camera.core.TransformSource source;

    public Object getSize() {
        return size;
    }

    /** The state's parameters (Media3's PlaybackParameters). */
    public static final class Descriptor {
        public Object descriptor;
    }
}
