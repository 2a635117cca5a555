/* Stand-in for a format (Media3's Format) under the readable name ParameterNode: id, size, builder() to copy it. */
package app.camera.core;

public final class ParameterNode {
    public final int id;
    public final int width;
    public final int height;

    public ParameterNode(NodeBuilder builder) {
        this.id = builder.id;
        this.width = builder.width;
        this.height = builder.height;
    }

    public NodeBuilder builder() {
        NodeBuilder builder = new NodeBuilder();
        builder.id = id;
        builder.width = width;
        builder.height = height;
        return builder;
    }
}
