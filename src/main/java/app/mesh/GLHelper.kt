/*
 * Holds the OpenGL ES 2.0 helpers for the simulation's meshes and shaders: compiling a shader,
 * uploading a bitmap as a texture, reading a raw resource as text, and moving packed points
 * through a 4x4 matrix. Shader sources read as text are meant to go to compileShader. The GL calls
 * need a current GL context on the calling thread.
 */
package app.mesh

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * The OpenGL helpers of the simulation's meshes and shaders (the minifier had merged them into
 * app.map.MapHelper).
 */
object GLHelper {
    /**
     * Returns the handle from glCreateShader after its source is set and compiled.
     */
    @JvmStatic
    fun compileShader(
      type: Int, shaderCode: String) = GLES20.glCreateShader(type).also { shader ->
      GLES20.glShaderSource(shader, shaderCode)

      GLES20.glCompileShader(shader)
    }

    /**
     * Leaves the new texture bound to GL_TEXTURE_2D, so later texture parameter calls apply to it.
     */
    @JvmStatic
    fun loadTexture(bitmap: Bitmap): Int {
      val textureHandle = IntArray(1)

      GLES20.glGenTextures(1, textureHandle, 0)

      // A name of zero means no texture name was generated.
      if (textureHandle[0] == 0) {
        throw RuntimeException("Error generating texture name.")
      }

      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0])

      GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)

      GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)

      GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT)

      // Only level 0 is uploaded and no mipmaps are built, so the GL_LINEAR min filter set above
      // is one that needs none.
      GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, bitmap, 0)

      return textureHandle[0]
    }

    @JvmStatic
    fun readRawResource(context: Context, resourceId: Int): String {
        val body = StringBuilder()
        try {
            val inputStream = context.resources.openRawResource(resourceId)
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            // Closing the reader closes the resource stream under it.
            bufferedReader.use {
                var nextLine: String?
                while (bufferedReader.readLine().also { nextLine = it } != null) {
                    body.append(nextLine)
                    body.append('\n')
                }
            }
        } catch (e: IOException) {
            throw RuntimeException("Could not open resource: $resourceId", e)
        } catch (nf: Resources.NotFoundException) {
            throw RuntimeException("Resource not found: $resourceId", nf)
        }
        return body.toString()
    }

    /**
     * Points are packed x, y, z triples, each taken with w = 1 through the column-major matrix,
     * with w dropped and no divide. For example, a translation by 5 in x moves (1, 2, 3) to (6, 2,
     * 3).
     */
    @JvmStatic
    fun transformPoints(points: FloatArray, matrix: FloatArray, transformedPoints: FloatArray) {
        for (i in points.indices step 3) {
            val result = FloatArray(4)
            Matrix.multiplyMV(result, 0,
                matrix,
                0,
                floatArrayOf(points.get(i), points.get(i + 1), points.get(i + 2), 1.0f),
                0)

            transformedPoints[i] = result.get(0)
            transformedPoints[i + 1] = result.get(1)
            transformedPoints[i + 2] = result.get(2)
        }
    }
}
