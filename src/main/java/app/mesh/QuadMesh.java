/*
 * Prepares the data for drawing a bitmap on a textured quad: corner positions scaled to the
 * bitmap's aspect ratio, texture coordinates, two-triangle indices, and shader sources read from
 * raw resources. The three buffers are direct and in native byte order so GL can read them.
 * textureHandle and programHandle start at -1 and are left for other code to fill in.
 */
package app.mesh;

import android.content.Context;
import android.graphics.Bitmap;


import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class QuadMesh {
    public final float[] mvpMatrix;
    public final int stride;
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer texCoordBuffer;
    public final ShortBuffer indexBuffer;
    public final short[] indices;
    public final String fragmentShader;
    public final String vertexShader;
    public final float scaleX;
    public final float scaleY;
    public int textureHandle;
    public int programHandle;

    public final Bitmap bitmap;

    public QuadMesh(Bitmap bitmap, Context context) {
        this.bitmap = bitmap;
        // Eight bytes per vertex, two floats of four bytes each.
        this.stride = 8;
        // With corners ordered bottom-left, bottom-right, top-left, top-right, indices 0,1,2 and
        // 3,2,1 form the two triangles that cover the quad.
        this.indices = new short[]{0, 1, 2, 3, 2, 1};
        // V runs opposite to the vertex order: the bottom corners sample v=1 and the top ones v=0,
        // so the image appears upright when bitmap rows are uploaded top-down.
        float[] texCoords = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        this.textureHandle = -1;
        this.programHandle = -1;
        this.mvpMatrix = new float[16];
        this.vertexShader = GLHelper.readRawResource(context, 2131755049);
        this.fragmentShader = GLHelper.readRawResource(context, 2131755020);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The longer side of the bitmap spans [-1, 1]; the shorter one keeps the aspect ratio.
        float sx, sy;
        // For a 200x100 bitmap sx is 1 and sy 0.5, and for 100x200 sx is 0.5 and sy 1. A square
        // bitmap takes the else branch and gets 1 and 1.
        if (w > h) {
            float aspectRatio = (float) bitmap.getHeight() / (float) bitmap.getWidth();
            sx = 1.0f; sy = aspectRatio;
        } else {
            float aspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
            sx = aspectRatio; sy = 1.0f;
        }
        float[] vertices = {-sx, -sy, sx, -sy, -sx, sy, sx, sy};
        this.scaleX = sx; this.scaleY = sy;
        float bitmapAspect = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        Math.abs(bitmapAspect - (this.scaleX / this.scaleY));
        // Four bytes per float. The position is reset to 0 after filling so that GL reads from the
        // first vertex.
        ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
        vbb.order(ByteOrder.nativeOrder());
        FloatBuffer b = vbb.asFloatBuffer();
        b.put(vertices);
        b.position(0);
        this.vertexBuffer = b;
        ByteBuffer texCoordBB = ByteBuffer.allocateDirect(texCoords.length * 4);
        texCoordBB.order(ByteOrder.nativeOrder());
        FloatBuffer texBuffer = texCoordBB.asFloatBuffer();
        texBuffer.put(texCoords);
        texBuffer.position(0);
        this.texCoordBuffer = texBuffer;
        // Each short index takes two bytes.
        ByteBuffer ibb = ByteBuffer.allocateDirect(this.indices.length * 2);
        ibb.order(ByteOrder.nativeOrder());
        ShortBuffer ibuff = ibb.asShortBuffer();
        ibuff.put(this.indices);
        ibuff.position(0);
        this.indexBuffer = ibuff;
    }
}
