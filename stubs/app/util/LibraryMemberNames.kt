@file:JvmName("LibraryMemberNames")

package app.util

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import kotlinx.coroutines.channels.SendChannel

// The R8 member names that app.util.AppUtils calls on real library types (Media3 subtitles, the maps clustering
// manager, a coroutine channel), handed on to the real members.

/** Subtitle.getNextEventTimeIndex. */
fun Subtitle.a(timeUs: Long): Int = getNextEventTimeIndex(timeUs)

/** Subtitle.getEventTime. */
fun Subtitle.f(index: Int): Long = getEventTime(index)

/** Subtitle.getCues. */
fun Subtitle.h(timeUs: Long): List<Cue> = getCues(timeUs)

/** Subtitle.getEventTimeCount. */
fun Subtitle.k(): Int = eventTimeCount

/** OutputOptions.startTimeUs. */
val SubtitleParser.OutputOptions.a: Long get() = startTimeUs

/** OutputOptions.outputAllCues. */
val SubtitleParser.OutputOptions.b: Boolean get() = outputAllCues

/** ClusterManager.getMarkerManager. */
val ClusterManager<*>.a: MarkerManager get() = markerManager

/** SendChannel.invokeOnClose, with the handler as the minified lambda hands it. */
@Suppress("UNCHECKED_CAST")
fun SendChannel<*>.Z(handler: Any) = invokeOnClose(handler as (Throwable?) -> Unit)

