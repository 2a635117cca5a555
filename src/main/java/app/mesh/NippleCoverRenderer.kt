/*
 * Builds a combined texture holding two copies of a cover image and maps every mesh texture
 * coordinate onto it. It then draws the mesh with a shader that samples a sharp texture, the cover
 * texture and a blurred texture. The cover coordinates are computed once at construction from the
 * two nipple positions in texture space. The GPU textures are created only in loadTexture, so that
 * must run on the GL thread before draw. Each draw picks textures by the Language from
 * viewStateProvider and uploads the lights, both coordinate attributes, the cover switch and a
 * sharpness value from phaseProvider and the frame progress.
 */
package app.mesh

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.opengl.GLES20
import app.focus.callbacks.CallbackInvoker
import app.media.SharpenPhase
import app.media.Vector2
import com.peldevik.lindapp.Language
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Three extra bitmaps are kept so loadTexture can upload them; the other constructor values go to
 * ShaderBase, and draw reads ambientLight, lightDirection, lightIntensity, textureId and
 * texCoordBuffer through it.
 */
class NippleCoverRenderer(
    texCoords: FloatArray,
    texture: Bitmap,
    private val originalBitmap: Bitmap,
    private val sharpBitmap: Bitmap,
    private val blurredBitmap: Bitmap,
    ambientLight: FloatArray,
    lightDirection: FloatArray,
    lightIntensity: FloatArray,
    leftNipple: Vector2,
    rightNipple: Vector2,
    nippleCover: Bitmap,
    @Volatile private var coverTurnedOn: Boolean,
    private val phaseProvider: CallbackInvoker,
    private val viewStateProvider: CallbackInvoker
) : ShaderBase(
    texCoords, texture, ambientLight, lightDirection, lightIntensity
) {
    /**
     * Each id stays -1 until loadTexture sets it.
     */
    private var originalTextureId: Int = -1
    private var sharpTextureId: Int = -1
    private var blurredTextureId: Int = -1
    private var nippleCoverTextureId: Int = -1

    /**
     * The cover, scaled to 128 by 128, is drawn at x 11 and x 158, both at y 11, so the copies
     * span 11 to 139 and 158 to 286 of the 297 pixel width and 11 to 139 of the 150 pixel height;
     * the rest keeps the transparent pixels of a new ARGB_8888 bitmap.
     */
    private val nippleCoverBitmap: Bitmap = run {
        val nippleWidth = nippleCover.width
        val nippleHeight = nippleCover.height
        val width = 297
        val height = 150
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        Paint().apply {
            color = Color.TRANSPARENT
            style = Paint.Style.FILL
        }.let {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), it)
        }

        // the cover is drawn twice, once for each side
        Bitmap.createScaledBitmap(nippleCover, 128, 128, true).run {
            val x = 11f
            val y = 11f

            canvas.drawBitmap(this, x, y, null)
            canvas.drawBitmap(this, 158f, y, null)
            // Only the scaled copy is recycled, once its pixels are drawn into the atlas;
            // nippleCover itself is left untouched.
            recycle()
        }

        bitmap
    }

    /**
     * Traced with p = 2: ccc = 2·128 + 9 = 265, so horizontalOffset ≈ 0.0113 and horizontalScale ≈
     * 0.483; totalHeight = 6 + 288 = 294, so verticalScale ≈ 0.980 and verticalOffset ≈ 0.0102;
     * coverSize is 1.125·0.054 = 0.06075 and coverHeight 2.25 times that, about 0.1367.
     */
    private val nippleCoverCoordinates: FloatBuffer = 2.0f.let { p ->
        val coverSize = (2.0f / 16 + 1.0f) * 0.054f
        val c = 3f
        val n = 128f

        val growthRate = 2.25f

        val scaledHeight = n * growthRate
        val coverHeight = growthRate * coverSize
        val ccc = (p * n) + (c * c)
        val horizontalOffset = c / ccc
        val totalHeight = p * c + scaledHeight
        val horizontalScale = n / ccc
        val verticalScale = scaledHeight / totalHeight
        val verticalOffset = c / totalHeight

        // Each cover box is centred on its nipple and is coverSize wide and coverHeight tall, so a
        // coordinate inside it divides down to the 0..1 range before scaling.
        val halfWidth = (coverSize / p).toDouble()
        val halfHeight = (coverHeight / p).toDouble()

        val left = leftNipple.x.run {
            (this - halfWidth).toFloat() to (this + halfWidth).toFloat()
        }

        val right = rightNipple.x.run {
            (this - halfWidth).toFloat() to (this + halfWidth).toFloat()
        }

        // Midpoint of the gap between the two boxes; it decides which nipple's vertical range a
        // vertex is tested against, and relies on the left nipple having the smaller x.
        val bodyCenter = (left.second + right.first) / p

        val leftAxis = leftNipple.y.run {
            (this - halfHeight).toFloat() to (this + halfHeight).toFloat()
        }
        val rightAxis = rightNipple.y.run {
            (this - halfHeight).toFloat() to (this + halfHeight).toFloat()
        }

        // maps every vertex onto the combined cover texture, outside of a cover the coordinate is clamped
        val coordinates = FloatArray(texCoords.size)
        // texCoords is read as u,v pairs, so its size must be even or texCoords[i + 1] runs past
        // the end.
        for (i in 0..texCoords.size - 1 step 2) {
            val first = texCoords[i]
            val second = texCoords[i + 1]

            // Inside the left box u runs from about 0.0113 to 0.494, inside the right box from
            // 2·0.0113 + 0.483 ≈ 0.506 to 0.989; between the boxes u is 0.5, and beyond them 0 or
            // 1.
            val u = when {
                first < left.first -> 0f
                first <= left.second -> (first - left.first) / coverSize * horizontalScale + horizontalOffset
                first < right.first -> 0.5f
                first <= right.second -> (first - right.first) / coverSize * horizontalScale + (p * horizontalOffset + horizontalScale)
                else -> 1f
            }

            val axis = if (first < bodyCenter) leftAxis else rightAxis
            // v is tested only against the chosen side's box, giving about 0.0102 to 0.990 inside
            // it; u and v are clamped independently of each other.
            val v = when {
                second < axis.first -> 0f
                second <= axis.second -> (second - axis.first) / coverHeight * verticalScale + verticalOffset
                else -> 1f
            }

            coordinates[i] = u
            coordinates[i + 1] = v
        }

        // Four bytes per float in a direct buffer in native byte order, as glVertexAttribPointer
        // reads native memory; position goes back to 0 after put so GL reads from the first pair,
        // and the cast to Buffer keeps the call off the FloatBuffer override present only on newer
        // Java runtimes.
        ByteBuffer.allocateDirect(texCoords.size * 4).run {
            order(ByteOrder.nativeOrder())
            asFloatBuffer()
        }.apply {
            put(coordinates)
            (this as Buffer).position(0)
        }
    }


    /**
     * Each run block activates a texture unit, binds a texture to it and returns that unit's
     * index, which glUniform1i assigns to the sampler.
     */
    override fun draw(program: Int, progress: Float) {
        val a_TexCoordinate = GLES20.glGetAttribLocation(program, "a_TexCoordinate")
        val a_NippleCoverCoordinate = GLES20.glGetAttribLocation(program, "a_NippleCoverCoordinate")

        // The cast throws if viewStateProvider returns something other than a Language; the when,
        // being an expression, covers every Language value.
        GLES20.glUniform1i(
            GLES20.glGetUniformLocation(program, "u_SharpTexture"
            ),
            GLES20.glActiveTexture(
                GLES20.GL_TEXTURE0
            ).run {
                GLES20.glBindTexture(
                    GLES20.GL_TEXTURE_2D,
                    when (viewStateProvider.invoke() as Language) {
                        Language.AR -> sharpTextureId
                        Language.THREE_D -> textureId
                    }
                )
                0
            }
        )

        GLES20.glUniform1i(
            GLES20.glGetUniformLocation(program, "u_NippleCoverTexture"
            ),
            GLES20.glActiveTexture(
                GLES20.GL_TEXTURE1
            ).run {
                GLES20.glBindTexture(
                    GLES20.GL_TEXTURE_2D,
                    nippleCoverTextureId
                )
                1
            }
        )

        //EN Weichzeichner, DE Original
        GLES20.glUniform1i(
            GLES20.glGetUniformLocation(program, "u_BlurredTexture"
            ),
            GLES20.glActiveTexture(
                GLES20.GL_TEXTURE2
            ).run {
                // viewStateProvider is queried again here, so this choice follows its result at
                // this call, not the earlier one.
                GLES20.glBindTexture(
                    GLES20.GL_TEXTURE_2D,
                    when (viewStateProvider.invoke() as Language) {
                        Language.AR -> blurredTextureId
                        Language.THREE_D -> originalTextureId
                    }
                )
                2
            }
        )

        val a_AmbientLight = GLES20.glGetUniformLocation(program, "u_AmbientLight")
        val a_LightDirection = GLES20.glGetUniformLocation(program, "u_LightDirection")
        val a_LightIntensity = GLES20.glGetUniformLocation(program, "u_LightIntensity")

        // Each light is uploaded as one vec3 from the first three floats of its array.
        arrayOf(
            a_AmbientLight to ambientLight,
            a_LightDirection to lightDirection,
            a_LightIntensity to lightIntensity
        ).forEach { (location, value) ->
            GLES20.glUniform3fv(location, 1, value, 0)
        }

        // Stride 0 means tightly packed pairs; both attributes use two floats per vertex.
        GLES20.glVertexAttribPointer(
            a_TexCoordinate,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            texCoordBuffer
        )

        GLES20.glEnableVertexAttribArray(
            a_TexCoordinate
        )

        GLES20.glVertexAttribPointer(
            a_NippleCoverCoordinate,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            nippleCoverCoordinates
        )

        GLES20.glEnableVertexAttribArray(
            a_NippleCoverCoordinate
        )

        // The volatile flag can be changed from another thread and is read once per draw; the
        // shader gets it as a float, 1 or 0.
        GLES20.glUniform1f(
            GLES20.glGetUniformLocation(program, "u_CoverTurnedOn"),
            if (coverTurnedOn) { 1f } else { 0f }
        )

        // In the BEFORE phase sharpness stays full; otherwise it falls as progress rises, e.g.
        // progress 0.25 gives 0.75.
        val sharpPercentage = if (phaseProvider.invoke() == SharpenPhase.BEFORE) 1.0f else 1 - progress

        GLES20.glUniform1f(
            GLES20.glGetUniformLocation(program, "u_SharpnessPercentage"),
            sharpPercentage
        )
    }

    /**
     * Needs a current GL context; the base texture loads first, then the four extra bitmaps whose
     * ids draw binds to units 0 to 2.
     */
    override fun loadTexture() {
        super.loadTexture()

        originalTextureId = GLHelper.loadTexture(originalBitmap)
        sharpTextureId = GLHelper.loadTexture(sharpBitmap)
        blurredTextureId = GLHelper.loadTexture(blurredBitmap)
        nippleCoverTextureId = GLHelper.loadTexture(nippleCoverBitmap)
    }
}
