/* Stand-in for the state that an analytics listener keeps of a playback (Media3) under the readable name
 * CaptureRequestState: flagged, mode and the current format entry. */
package app.camera.stats;

public final class CaptureRequestState {
    public boolean flagged;
    public int mode;
    public app.camera.format.ParameterEntry parameters;
}
