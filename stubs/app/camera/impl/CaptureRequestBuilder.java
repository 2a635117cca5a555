/*
 * Stand-in for CameraX's CaptureConfig.Builder under the readable name CaptureRequestBuilder: built from a request
 * item, holder = the image to reprocess, kind = the template, add = more options; isMatch tells whether a capture
 * result carries the given tag.
 */
package app.camera.impl;

import android.hardware.camera2.TotalCaptureResult;
import java.util.ArrayList;
import java.util.List;

public final class CaptureRequestBuilder {
    public final CaptureRequestItem item;
    public CaptureImageHolder holder;
    public int kind;
    public final List<Object> options = new ArrayList<>();

    public CaptureRequestBuilder(CaptureRequestItem item) {
        this.item = item;
        this.kind = item.kind;
    }

    public void add(Object option) {
        options.add(option);
    }

    public CaptureRequestBuilder build() {
        return this;
    }

    public static boolean isMatch(TotalCaptureResult result, int tag) {
        Object requestTag = result.getRequest().getTag();
        return requestTag instanceof Integer && (Integer) requestTag == tag;
    }
}
