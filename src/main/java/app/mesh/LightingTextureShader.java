/*
 * Binds this shader's texture and its three lighting vectors to a GL program, then points the
 * texture-coordinate attribute at the buffer built by ShaderBase. Uniform calls act on the program
 * currently in use, so programId must already be active, and loadTexture must have replaced the
 * initial textureId of -1.
 */
package app.mesh;

import android.graphics.Bitmap;
import android.opengl.GLES20;

public final class LightingTextureShader extends ShaderBase {

    public LightingTextureShader(float[] texCoords, Bitmap bitmap, float[] ambientLight, float[] lightDirection, float[] lightIntensity) {
        super(texCoords, bitmap, ambientLight, lightDirection, lightIntensity);
    }

    @Override
    public final void draw(int programId, float alpha) {

        int positionHandle = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
        int textureSamplerHandle = GLES20.glGetUniformLocation(programId, "u_SharpTexture");

        // Texture unit 0 is activated and bound, and the sampler uniform is set to 0 so it reads
        // from that same unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
        GLES20.glUniform1i(textureSamplerHandle, 0);

        int ambientLightHandle = GLES20.glGetUniformLocation(programId, "u_AmbientLight");
        int lightDirectionHandle = GLES20.glGetUniformLocation(programId, "u_LightDirection");
        int lightIntensityHandle = GLES20.glGetUniformLocation(programId, "u_LightIntensity");

        // Each light array is sent as one vec3, so it must hold at least three floats.
        GLES20.glUniform3fv(ambientLightHandle, 1, this.ambientLight, 0);
        GLES20.glUniform3fv(lightDirectionHandle, 1, this.lightDirection, 0);
        GLES20.glUniform3fv(lightIntensityHandle, 1, this.lightIntensity, 0);

        // Each vertex takes two tightly packed floats, which is what a stride of 0 means here.
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, this.texCoordBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
    }
}
