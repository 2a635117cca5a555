package app.mesh

import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import app.imaging.BreastImageSession
import com.peldevik.lindapp.Language
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws the simulation: in AR the patient's photo ([background]) with the mesh laid over it as the
 * front camera saw it, in 3D the mesh alone, which the user turns about its body centre. The mesh
 * is moved by its layers (each layer's vertices times its slider progress) and drawn with the
 * [shader]'s textures and light. The model matrix is [modelMatrix] (the front camera's extrinsic
 * matrix, column-major); the projection comes from the mesh for the view size and view mode.
 */
class SceneRenderer(
    val mesh: MeshBase,
    val shader: ShaderBase,
    private val background: QuadMesh?,
    private val modelMatrix: FloatArray,
    private val viewMode: () -> Language,
) : GLSurfaceView.Renderer {
    @Volatile var surfaceWidth = 0
    @Volatile var surfaceHeight = 0
    @Volatile var viewWidth = 0
    @Volatile var viewHeight = 0
    @Volatile var captureSession: BreastImageSession? = null

    /** A screenshot to read back after the next frame. */
    @Volatile var pendingScreenshot: SnapshotOrder? = null

    /** Rotation of the 3D view about the body's vertical axis, in degrees. */
    @Volatile var rotationY = 0f

    /** How far the shader has gone from the sharp to the blurred texture (0 to 1). */
    @Volatile var sharpeningProgress = 0f

    private var program = 0
    private val projection = FloatArray(16)
    private val vertices = mesh.vertices.copyOf()
    private val positions = ByteBuffer.allocateDirect(vertices.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        program = link(VERTEX_SHADER, FRAGMENT_SHADER)
        shader.loadTexture()
        background?.let {
            it.programHandle = link(it.vertexShader, it.fragmentShader)
            it.textureHandle = GLHelper.loadTexture(it.bitmap)
        }
        GLES20.glEnable(GLES20.GL_DEPTH_TEST)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        surfaceWidth = width
        surfaceHeight = height
        GLES20.glViewport(0, 0, width, height)
        updateProjection()
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClearColor(1f, 1f, 1f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        val mode = viewMode()
        if (mode == Language.AR) background?.let { drawBackground(it) }
        drawMesh(mode)
        pendingScreenshot?.let { order ->
            pendingScreenshot = null
            val pixels = ByteBuffer.allocateDirect(order.width * order.height * 4).order(ByteOrder.nativeOrder())
            GLES20.glReadPixels(0, 0, order.width, order.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
            pixels.rewind()
            order.callback.invoke(pixels)
        }
    }

    /** After a slider moved: the mesh moved by the layers' progress, handed to each layer (a size tool measures it). */
    fun updateGeometry() {
        val points = deformedVertices().copyOf()
        for (layer in mesh.layers) (layer as? FloatSurface)?.updateVolumes(points)
    }

    /** Before a recording: the projection of the 3D view that the video shows. */
    fun prepareRecording() = updateProjection()

    /** The recording starts from the front view. */
    fun resetRecording() = resetView()

    /** Back to the front view. */
    fun resetView() {
        rotationY = 0f
    }

    /** Recomputes the projection for the current surface size and view mode. */
    fun updateProjection() {
        if (surfaceWidth == 0 || surfaceHeight == 0) return
        mesh.evaluate(surfaceWidth.toFloat(), surfaceHeight.toFloat(), viewMode()).copyInto(projection)
    }

    /**
     * The mesh's vertices moved by each layer: vertices + layer vertices x the progress of the vertex's side, the left
     * side's (the left nipple's, x of vertex 1208, beyond the midline between the nipples) getProgress(), the right
     * side's getEndProgress().
     */
    fun deformedVertices(): FloatArray {
        val v = mesh.vertices
        v.copyInto(vertices)
        val (leftX, rightX) = v[3 * LEFT_NIPPLE].toDouble() to v[3 * RIGHT_NIPPLE].toDouble()
        for (layer in mesh.layers) {
            val item = layer as? FloatSurface ?: continue
            val (leftProgress, rightProgress) = item.getProgress() to item.getEndProgress()
            val offsets = item.matrix
            for (i in 0 until minOf(offsets.size, vertices.size)) {
                val left = isLeftSide(v[i - i % 3].toDouble(), leftX, rightX)
                vertices[i] += offsets[i] * if (left) leftProgress else rightProgress
            }
        }
        return vertices
    }

    private fun drawMesh(mode: Language) {
        GLES20.glUseProgram(program)
        val model = modelMatrix.copyOf()
        if (mode == Language.THREE_D) {
            // Turn about the body centre: move it to the origin, rotate, move it back.
            val (cx, cy, cz) = mesh.attributes.translation
            val turn = FloatArray(16)
            Matrix.setIdentityM(turn, 0)
            Matrix.translateM(turn, 0, cx, cy, cz)
            Matrix.rotateM(turn, 0, rotationY, 0f, 1f, 0f)
            Matrix.translateM(turn, 0, -cx, -cy, -cz)
            Matrix.multiplyMM(model, 0, turn, 0, modelMatrix, 0)
        }
        val mvp = FloatArray(16)
        Matrix.multiplyMM(mvp, 0, projection, 0, model, 0)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "u_MVPMatrix"), 1, false, mvp, 0)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "u_MVMatrix"), 1, false, model, 0)

        positions.put(deformedVertices()).position(0)
        val position = GLES20.glGetAttribLocation(program, "a_Position")
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 0, positions)
        GLES20.glEnableVertexAttribArray(position)
        val normal = GLES20.glGetAttribLocation(program, "a_Normal")
        GLES20.glVertexAttribPointer(normal, 3, GLES20.GL_FLOAT, false, 0, mesh.normalBuffer)
        GLES20.glEnableVertexAttribArray(normal)

        shader.draw(program, sharpeningProgress)
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, mesh.indices.size, GLES20.GL_UNSIGNED_SHORT, mesh.indexBuffer)
    }

    private fun drawBackground(quad: QuadMesh) {
        GLES20.glDisable(GLES20.GL_DEPTH_TEST)
        GLES20.glUseProgram(quad.programHandle)
        Matrix.setIdentityM(quad.mvpMatrix, 0)
        Matrix.scaleM(quad.mvpMatrix, 0, 1f, surfaceWidth.toFloat() / surfaceHeight.coerceAtLeast(1), 1f)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(quad.programHandle, "u_MVPMatrix"), 1, false, quad.mvpMatrix, 0)
        val position = GLES20.glGetAttribLocation(quad.programHandle, "a_Position")
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, quad.stride, quad.vertexBuffer)
        GLES20.glEnableVertexAttribArray(position)
        val texCoord = GLES20.glGetAttribLocation(quad.programHandle, "a_TexCoordinate")
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, quad.stride, quad.texCoordBuffer)
        GLES20.glEnableVertexAttribArray(texCoord)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, quad.textureHandle)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(quad.programHandle, "u_Texture"), 0)
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, quad.indices.size, GLES20.GL_UNSIGNED_SHORT, quad.indexBuffer)
        GLES20.glEnable(GLES20.GL_DEPTH_TEST)
    }

    private fun link(vertexSource: String, fragmentSource: String): Int {
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, GLHelper.compileShader(GLES20.GL_VERTEX_SHADER, vertexSource))
        GLES20.glAttachShader(program, GLHelper.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource))
        GLES20.glLinkProgram(program)
        return program
    }

    companion object {
        /** The template's nipple vertices. */
        const val LEFT_NIPPLE = 1208
        const val RIGHT_NIPPLE = 1267

        /** Whether [x] lies on the left nipple's side ([leftX]) of the midline between the nipples. */
        fun isLeftSide(x: Double, leftX: Double, rightX: Double): Boolean = (x - (leftX + rightX) / 2) * (leftX - rightX) > 0

        /** Lit, textured mesh; the shaders' uniforms and attributes are those the ShaderBase passes bind. */
        private const val VERTEX_SHADER = """
uniform mat4 u_MVPMatrix;
uniform mat4 u_MVMatrix;
attribute vec4 a_Position;
attribute vec3 a_Normal;
attribute vec2 a_TexCoordinate;
attribute vec2 a_NippleCoverCoordinate;
varying vec3 v_Normal;
varying vec2 v_TexCoordinate;
varying vec2 v_NippleCoverCoordinate;
void main() {
    v_Normal = normalize(vec3(u_MVMatrix * vec4(a_Normal, 0.0)));
    v_TexCoordinate = a_TexCoordinate;
    v_NippleCoverCoordinate = a_NippleCoverCoordinate;
    gl_Position = u_MVPMatrix * a_Position;
}
"""

        private const val FRAGMENT_SHADER = """
precision mediump float;
uniform sampler2D u_SharpTexture;
uniform sampler2D u_BlurredTexture;
uniform sampler2D u_NippleCoverTexture;
uniform vec3 u_AmbientLight;
uniform vec3 u_LightDirection;
uniform vec3 u_LightIntensity;
uniform float u_CoverTurnedOn;
uniform float u_SharpnessPercentage;
varying vec3 v_Normal;
varying vec2 v_TexCoordinate;
varying vec2 v_NippleCoverCoordinate;
void main() {
    vec4 sharp = texture2D(u_SharpTexture, v_TexCoordinate);
    vec4 blurred = texture2D(u_BlurredTexture, v_TexCoordinate);
    vec4 color = mix(blurred, sharp, u_SharpnessPercentage);
    vec4 cover = texture2D(u_NippleCoverTexture, v_NippleCoverCoordinate);
    color = mix(color, cover, cover.a * u_CoverTurnedOn);
    float diffuse = max(dot(normalize(v_Normal), normalize(u_LightDirection)), 0.0);
    gl_FragColor = vec4(color.rgb * (u_AmbientLight + u_LightIntensity * diffuse), 1.0);
}
"""
    }
}
