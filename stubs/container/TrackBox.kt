// Readable name for a Media3 MP4 leaf box (merged into matrix.Matrix2's stsz reader): its payload.
package container

import androidx.media3.common.util.ParsableByteArray

class TrackBox(@JvmField val data: ParsableByteArray)
