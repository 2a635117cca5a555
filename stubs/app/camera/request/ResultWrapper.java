/* Stand-in for the completer of one capture request's result (CameraX) under the readable name ResultWrapper. */
package app.camera.request;

public final class ResultWrapper {
    public final app.camera.session.CaptureSession session;
    public final app.camera.impl.CaptureRequestBuilder builder;

    public ResultWrapper(app.camera.session.CaptureSession session, app.camera.impl.CaptureRequestBuilder builder) {
        this.session = session;
        this.builder = builder;
    }
}
