/*
 * Matrix2 is a tagged container: each constructor sets a type code, stores a different object in
 * data and gives rows and cols their own meaning for that kind. Each method casts data to the kind
 * it expects, so calling it on another kind throws ClassCastException. The interface methods read
 * sample sizes and counts, map offsets, delegate interpolation or return rows and cols as
 * durations. The remaining methods treat type 1 as a flat row-major double array, and type 3 as a
 * bit reader whose position is kept in rows and cols.
 */
package matrix

import animation.AccountAuthenticator
import animation.SampleChunk
import animation.SampleSlice
import animation.ValueVector
import bounds.Bounds
import container.TrackBox
import format.TrackFormat
import mapping.SeekMap
import app.media.Vector3
import metadata.SampleMetadata
import pipeline.PipelineBuilder
import samples.SampleTable
import animation.SessionState
import util.Log
import util.ParsableBytes
import util.ParserUtil
import kotlin.math.sqrt

/**
 * Holds one of several kinds of data, chosen by [type]; 1 is a row-major matrix of doubles in [data],
 * 3 a byte array read bit by bit, with [rows] as byte position and [cols] as bit position.
 */
open class Matrix2 : SampleTable, SampleSlice, SeekMap, SampleMetadata {
    /**
     * Set by the constructor used: 1 is a double matrix, 2 a builder, 3 a byte array, 4 an
     * interpolating session, 5 a callback, 6 an offset mapping and 7 box data.
     */
    val type: Int
    val data: Any?
    var rows: Int = 0
    /**
     * For type 1 a column count, for type 3 the bit position inside the current byte (0 to 7), and
     * for type 7 the sample count.
     */
    var cols: Int = 0

    /**
     * Arithmetic results come back through this constructor with type 1 and data of length rows *
     * cols.
     */
    constructor(rows: Int, cols: Int, data: Cloneable, type: Int) {
        this.type = type
        this.rows = rows
        this.cols = cols
        this.data = data
    }

    /**
     * Starts reading at byte 0, bit 0.
     */
    constructor(bytes: ByteArray) : this(0, 0, bytes, 3)

    /**
     * rows and cols are later the bounds that mapForward and mapBackward check against.
     */
    constructor(mapping: SeekMap, rows: Int, cols: Int) {
        type = 6
        data = mapping
        this.rows = rows
        this.cols = cols
    }

    /**
     * Uses a fixed 8000 for both rows and cols.
     */
    constructor() {
        type = 2
        data = PipelineBuilder(0.toByte(), 5)
        rows = 8000
        cols = 8000
    }

    /**
     * rows and cols are what durationMillis and delayMillis return.
     */
    constructor(rows: Int, cols: Int, action: () -> Unit) {
        type = 5
        this.rows = rows
        this.cols = cols
        data = action
    }

    /**
     * valueAt and velocityAt delegate to the session built here.
     */
    constructor(rows: Int, cols: Int, chunk: SampleChunk) {
        type = 4
        this.rows = rows
        this.cols = cols
        data = SessionState(AccountAuthenticator(rows, cols, chunk))
    }

    /**
     * Reads from the box's own cursor, so the 12 skipped bytes, the sample size and the count must
     * be read in this order, and readNextSampleSize later continues from there.
     */
    constructor(box: TrackBox, format: TrackFormat) {
        type = 7
        data = box.data
        (data as ParsableBytes).skipBytes(12)
        var sampleSize = (data as ParsableBytes).readInt()
        if ("audio/raw" == format.mimeType) {
            val frameSize = ParserUtil.frameSize(format.encoding, format.channelCount)
            // For raw audio, a zero or misaligned size is replaced by the frame size; with a frame
            // size of 4, a size of 6 gives 6 % 4 = 2 and becomes 4.
            if (sampleSize == 0 || sampleSize % frameSize != 0) {
                Log.warn(
                    "BoxParsers",
                    "Audio sample size mismatch. stsd sample size: $frameSize, stsz sample size: $sampleSize"
                )
                sampleSize = frameSize
            }
        }
        // Zero means the sizes vary, which is stored as -1.
        rows = if (sampleSize == 0) -1 else sampleSize
        cols = (data as ParsableBytes).readInt()
    }

    override fun fixedSampleSize(): Int {
        return rows
    }

    override fun sampleCount(): Int {
        return cols
    }

    override fun valueAt(time: Long, start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector {
        return (data as SessionState).valueAt(time, start, end, startVelocity)
    }

    override fun velocityAt(time: Long, start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector {
        return (data as SessionState).velocityAt(time, start, end, startVelocity)
    }

    // -1 means the sizes differ and are read one by one from the data
    override fun readNextSampleSize(): Int {
        // Each call with variable sizes consumes the next four bytes of the shared cursor, so
        // sizes must be read strictly in sample order.
        val fixedSize = rows
        return if (fixedSize == -1) (data as ParsableBytes).readInt() else fixedSize
    }

    /**
     * The bounds check runs only for offsets from 0 to cols; other offsets are returned unchecked.
     */
    override fun mapForward(offset: Int): Int {
        val mapped = (data as SeekMap).mapForward(offset)
        if (offset >= 0 && offset <= cols) {
            Bounds.checkForwardOffset(mapped, rows, offset)
        }
        return mapped
    }

    /**
     * Mirrors mapForward with the roles of rows and cols swapped.
     */
    override fun mapBackward(offset: Int): Int {
        val mapped = (data as SeekMap).mapBackward(offset)
        if (offset >= 0 && offset <= rows) {
            Bounds.checkBackwardOffset(mapped, cols, offset)
        }
        return mapped
    }

    /**
     * For example, a 4-byte array at byte 1, bit 3 leaves (4 - 1) * 8 - 3 = 21 bits.
     */
    fun remainingBits(): Int {
        return ((data as ByteArray).size - rows) * Byte.SIZE_BITS - cols
    }

    /**
     * Cross product of two 3x1 column vectors; the assert runs only when JVM assertions are
     * enabled.
     */
    fun cross(other: Matrix2): Vector3 {
        assert(rows == 3 && cols == 1 && other.rows == 3 && other.cols == 1)
        val left = data as DoubleArray
        val right = other.data as DoubleArray
        return Vector3(
            left[1] * right[2] - left[2] * right[1],
            left[2] * right[0] - right[2] * left[0],
            left[0] * right[1] - left[1] * right[0]
        )
    }

    /**
     * Returns a new type 1 matrix; a divisor of zero gives Infinity or NaN elements instead of an
     * exception.
     */
    fun divide(divisor: Double): Matrix2 {
        return Matrix2(
            this.rows,
            this.cols,
            data = DoubleArray(this.rows * this.cols) { i -> (this.data as DoubleArray)[i] / divisor },
            type = 1
        )
    }

    /**
     * Sums products over the flattened arrays; zip stops at the shorter one if the assert is off.
     */
    fun dot(other: Matrix2): Double {
        assert(rows == other.rows && cols == other.cols)
        var sum = 0.0
        for ((ld, rd) in (data as DoubleArray).zip(other.data as DoubleArray)) {
            sum += ld * rd
        }
        return sum
    }

    /**
     * Euclidean distance between the two flattened arrays.
     */
    fun distance(other: Matrix2): Double {
        assert(rows == other.rows && cols == other.cols)
        var sum = 0.0
        for ((ld, rd) in (data as DoubleArray).zip(other.data as DoubleArray)) {
            sum += (ld - rd) * (ld - rd)
        }
        return sqrt(sum)
    }

    override fun delayMillis(): Int {
        return cols
    }

    /**
     * Square root of the sum of all squared elements, whatever the shape.
     */
    fun norm(): Double {
        return sqrt((data as DoubleArray).sumOf { it * it })
    }

    fun subtract(other: Matrix2): Matrix2 {
        val newRows = other.rows
        val newCols = this.cols

        assert(this.rows == newRows && newCols == other.cols)
        val diffData = DoubleArray(this.rows * newCols) { i -> (data as DoubleArray)[i] - (other.data as DoubleArray)[i] }

        return Matrix2(this.rows, newCols, data = diffData, type = 1)
    }

    override fun durationMillis(): Int {
        return rows
    }


    fun add(other: Matrix2): Matrix2 {
        // Ensure both matrices have the same dimensions
        val newRows = other.rows
        val newCols = this.cols
        assert(this.rows == newRows && newCols == other.cols)

        val addedData = DoubleArray(this.rows * newCols) { i -> (data as DoubleArray)[i] + (other.data as DoubleArray)[i] }
        return Matrix2(this.rows, newCols, data = addedData, type = 1)
    }


    /**
     * Only type 1 prints a grid, one line per row, each value with five decimals followed by a
     * space.
     */
    override fun toString(): String {
        return when (type) {
            1 -> {
                val sb = StringBuilder()
                for (i in 0 until rows) {
                    for (j in 0 until cols) {
                        sb.append(String.format("%.5f", (data as DoubleArray)[i * cols + j]))
                        sb.append(" ")
                    }
                    sb.append("\n")
                }
                sb.toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Reads [count] bits, most significant first, moving the byte position ([rows]) and bit position ([cols]).
     */
    fun readBits(count: Int): Int {
        // Allows 1 to 32 bits within what remains; otherwise throws IllegalArgumentException whose
        // message is the count.
        require(count > 0 && count <= 32 && count <= remainingBits()) { count.toString() }
        var remainingBitsToRead = count
        var returnValue = 0

        // Finishes a partly read byte first; at bit 3 with 10 bits wanted it takes the low 5 bits
        // (mask 0x1F), then moves to the next byte at bit 0.
        if (this.cols > 0) {
            val bitOffset = Byte.SIZE_BITS - cols
            val bitsToRead = minOf(remainingBitsToRead, bitOffset)
            val shift = bitOffset - bitsToRead
            val mask = (0xFF shr Byte.SIZE_BITS - bitsToRead) shl shift
            val data = (data as ByteArray)[this.rows].toInt()
            returnValue = (data and mask) ushr shift
            remainingBitsToRead -= bitsToRead
            this.cols += bitsToRead
            if (this.cols == Byte.SIZE_BITS) {
                this.cols = 0
                this.rows++
            }
        }

        if (remainingBitsToRead > 0) {
            while (remainingBitsToRead >= Byte.SIZE_BITS) {
                // The 0xFF mask drops the sign extension from toInt so negative bytes add only
                // their 8 bits.
                returnValue = returnValue shl Byte.SIZE_BITS or ((data as ByteArray)[this.rows].toInt() and 0xFF)
                this.rows++
                remainingBitsToRead -= Byte.SIZE_BITS
            }
            if (remainingBitsToRead > 0) {
                val bitOffset = Byte.SIZE_BITS - remainingBitsToRead
                // Takes the top bits of the next byte; with 5 bits left the mask is 0xF8 and the
                // shift right is 3, leaving the bit position at 5 in the same byte.
                returnValue = returnValue shl remainingBitsToRead or ((data as ByteArray)[this.rows].toInt() and (0xFF shr bitOffset shl bitOffset) shr bitOffset)
                this.cols += remainingBitsToRead
            }
        }

        return returnValue
    }

    fun scale(factor: Double): Matrix2 {
        return Matrix2(
            this.rows,
            this.cols,
            data = DoubleArray(this.rows * this.cols) { i -> (this.data as DoubleArray)[i] * factor },
            type = 1
        )
    }

    operator fun minus(other: Matrix2): Matrix2 = subtract(other)

    operator fun plus(other: Matrix2): Matrix2 = add(other)

    operator fun times(factor: Double): Matrix2 = scale(factor)

    /** The vector with each component rounded to the nearest whole number. */
    fun rounded(): Vector3 {
        // Math.rint rounds ties to even, so 2.5 becomes 2.0 and 3.5 becomes 4.0; only the first
        // three values are read, with no shape check.
        val values = data as DoubleArray
        return Vector3(Math.rint(values[0]), Math.rint(values[1]), Math.rint(values[2]))
    }

    /**
     * Asserts a 3x1 shape, which is checked only when assertions are enabled.
     */
    fun toVector3(): Vector3 {
        assert(rows == 3 && cols == 1)
        return Vector3((data as DoubleArray)[0], (data as DoubleArray)[1], (data as DoubleArray)[2])
    }
}
