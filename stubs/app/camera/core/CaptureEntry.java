/* Stand-in for a media item of the player (Media3's MediaItem) under the readable name CaptureEntry (only passed on). */
package app.camera.core;

public class CaptureEntry {
}
