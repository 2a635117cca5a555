/* Stand-in for a position of the player (Media3's Player.PositionInfo) under the readable name CaptureRange (only passed on). */
package app.camera.core;

public class CaptureRange {
}
