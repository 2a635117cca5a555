/* Stand-in for the timeline of the player (Media3's Timeline) under the readable name TransformSource (only passed on). */
package app.camera.core;

public class TransformSource {
}
