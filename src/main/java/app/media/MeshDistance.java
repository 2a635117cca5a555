/*
 * Approximates the distance from a point to a mesh by the segment between the two listed vertices
 * nearest to it. The static block prepares a fixed set of vertex numbers once, for callers to pass
 * in.
 */
package app.media;

import collections.CollectionUtils;

import java.util.ArrayList;

import matrix.Matrix2;

public abstract class MeshDistance {
    public static final int[] triangleIndices;

    static {
        int[] vertexIndices = {2859, 2862, 2877, 2892, 2901, 2913, 2919, 2925, 2934, 7035, 7068, 7092, 7107, 7971, 7983, 7998, 8007, 8010};
        ArrayList arrayList = new ArrayList(18);
        for (int i = 0; i < 18; i++) {
            // Each entry is a flat float offset. Dividing by 3 gives the vertex number, and the
            // method multiplies it back, so offset 30 becomes vertex 10 and then offset 30 again.
            arrayList.add(Integer.valueOf(vertexIndices[i] / 3));
        }
        triangleIndices = CollectionUtils.toIntArray(arrayList);
    }

    public static final float distanceToNearestTriangle(Vector3 point, float[] vertices, int[] triangleIndices) {
        int nearest = -1;
        float secondDistance = Float.MAX_VALUE;
        int second = -1;
        float nearestDistance = Float.MAX_VALUE;
        // Find the offsets of the two vertices closest to the point
        for (int index : triangleIndices) {
            int offset = index * 3;
            float distance = (float) point.distance(new Vector3(vertices[offset], vertices[offset + 1], vertices[offset + 2]));
            // A new closest vertex pushes the previous one down to second place. At least two
            // indices are needed; with fewer, second stays -1 and the array read throws.
            if (distance < nearestDistance) {
                second = nearest;
                secondDistance = nearestDistance;
                nearest = offset;
                nearestDistance = distance;
            } else if (distance < secondDistance) {
                second = offset;
                secondDistance = distance;
            }
        }
        Vector3 nearestVertex = new Vector3(vertices[nearest], vertices[nearest + 1], vertices[nearest + 2]);
        Matrix2 secondVertex = new Vector3(vertices[second], vertices[second + 1], vertices[second + 2]);
        Matrix2 segment = secondVertex.subtract(nearestVertex).toVector3();
        Matrix2 toPoint = point.subtract(nearestVertex).toVector3();
        // Distance from the point to the segment between both vertices
        if (toPoint.dot(segment) <= 0.0d) {
            return (float) toPoint.norm();
        }
        Matrix2 fromSecond = point.subtract(secondVertex);
        // Past either end, the distance to that end is used; between the ends, the perpendicular
        // distance is used. Example: vertices (0,0,0) and (2,0,0) with point (1,1,0) give
        // toPoint·segment 2 and fromSecond·segment -2, so |(0,0,-2)| / 2 = 1.
        return fromSecond.dot(segment) >= 0.0d ? (float) fromSecond.norm() : (float) (toPoint.cross(segment).norm() / segment.norm());
    }
}
