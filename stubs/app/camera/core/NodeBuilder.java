/* Stand-in for a format builder (Media3's Format.Builder) under the readable name NodeBuilder: width and height. */
package app.camera.core;

public final class NodeBuilder {
    public int id = -1;
    public int width = -1;
    public int height = -1;
}
