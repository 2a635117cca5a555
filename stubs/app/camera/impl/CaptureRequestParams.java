/* Stand-in for CameraX's MutableOptionsBundle under the readable name CaptureRequestParams: options by key. */
package app.camera.impl;

import java.util.LinkedHashMap;

public final class CaptureRequestParams {
    public final LinkedHashMap<Object, Object> options = new LinkedHashMap<>();

    public static CaptureRequestParams create() {
        return new CaptureRequestParams();
    }

    public void set(Object key, Object value) {
        options.put(key, value);
    }
}
