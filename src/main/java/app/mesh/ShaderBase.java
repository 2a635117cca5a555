/*
 * Abstract base that keeps a bitmap, three lighting arrays and a direct, native-order
 * texture-coordinate buffer for subclasses to use in draw. textureId stays -1 until loadTexture
 * stores the handle returned by GLHelper for the bitmap.
 */
package app.mesh;

import android.graphics.Bitmap;


import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class ShaderBase {
    public final Bitmap bitmap;
    public final float[] ambientLight;
    public final float[] lightDirection;
    public final float[] lightIntensity;
    public int textureId;
    public final FloatBuffer texCoordBuffer;

    /**
     * The lighting arrays are kept by reference, so changes the caller makes to them later show up
     * in the next draw.
     */
    public ShaderBase(float[] texCoords, Bitmap bitmap, float[] ambientLight, float[] lightDirection, float[] lightIntensity) {
        this.bitmap = bitmap;
        this.ambientLight = ambientLight;
        this.lightDirection = lightDirection;
        this.lightIntensity = lightIntensity;
        this.textureId = -1;
        ByteBuffer texCoordBB = ByteBuffer.allocateDirect(texCoords.length * 4);
        texCoordBB.order(ByteOrder.nativeOrder());
        FloatBuffer texBuffer = texCoordBB.asFloatBuffer();
        texBuffer.put(texCoords);
        // Resetting the position to 0 makes glVertexAttribPointer start reading at the first
        // coordinate.
        texBuffer.position(0);
        this.texCoordBuffer = texBuffer;
    }

    public abstract void draw(int programId, float alpha);

    public void loadTexture() {
        this.textureId = GLHelper.loadTexture(this.bitmap);
    }
}
