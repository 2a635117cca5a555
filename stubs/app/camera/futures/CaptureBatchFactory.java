/* Stand-in for CameraX's Futures.allAsList under the readable name CaptureBatchFactory: the futures of a batch as
 * one result. */
package app.camera.futures;

import app.concurrent.CaptureResultWrapper;
import java.util.ArrayList;
import java.util.List;

public final class CaptureBatchFactory {
    private CaptureBatchFactory() {
    }

    public static CaptureResultWrapper create(List results) {
        return new CaptureResultWrapper(new ArrayList<Object>(results));
    }
}
