/*
 * Builds an OpenGL perspective projection matrix from an aspect ratio and hands every constructor
 * argument unchanged to MeshBase.
 */
package app.mesh;

import android.opengl.Matrix;

import com.peldevik.lindapp.Language;

import app.func.ValueProvider;
import app.media.MergedWeights;

import java.util.List;

public final class FrustumProjector extends MeshBase {

    public FrustumProjector(float[] position, short[] spatialHash, MeshAttributes attributes, List path, MergedWeights[] keyframes, ValueProvider entityKey) {
        super(position, spatialHash, attributes, path, keyframes, entityKey);
    }

    @Override
    public final float[] evaluate(float aspectRatio, float fovFactor, Language language) {
        // Only the horizontal extent scales with aspectRatio/fovFactor; for 2.0/1.0 left is -2.8
        // and right 2.8 while bottom and top stay at ±1.4.
        float ratio = aspectRatio / fovFactor;
        float left = ratio * -1.4f;
        float right = ratio * 1.4f;
        float bottom = -1.4f;
        float top = 1.4f;
        float near = 5.0f;
        float far = 5000.0f;

        // A new 16-float column-major matrix is allocated on each call, so a caller can keep the
        // result without it being overwritten.
        float[] projectionMatrix = new float[16];
        Matrix.frustumM(projectionMatrix, 0, left, right, bottom, top, near, far);

        return projectionMatrix;
    }
}
