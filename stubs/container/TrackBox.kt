// Stand-in for Media3's MP4 leaf box (package-private in this Media3 version) under the name container.TrackBox:
// its type and its data.
package container

import util.ParsableBytes

class TrackBox(@JvmField val type: Int, @JvmField val data: ParsableBytes)
