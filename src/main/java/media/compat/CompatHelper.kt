/*
 * Bundles unrelated platform helpers behind one class whose integer variant, fixed by the
 * constructor, switches a few overrides between branches. The codec path runs from configure
 * through createCodec to a started MediaCodec, which is wrapped in a ComposableKey. The font path
 * runs from createTypeface through createFontFamily for each font list, and then through
 * findBestFont and styleDistance to choose the typeface style. get builds either a single-thread
 * executor wrapper or a priority scheduler, and many other overrides are fixed constants or empty
 * bodies.
 */
package media.compat

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Trace
import android.util.Log
import android.view.Surface

import app.imaging.ImageSource
import app.util2.ReviewHost
import app.camera.Selector

import com.google.android.gms.internal.measurement.zzpl

import androidx.core.provider.FontsContractCompat.FontInfo as FontSpec
import geometry.ContentTextSection
import sdk.Version
import shapes.SimpleClock

import java.io.IOException
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * variant drives branching in these overrides: 4 silences the ProfileInstaller logging in
 * onInstallResult and onCompressed, 16 makes get return an executor wrapper, and 26 makes toString
 * return "RectangleShape"; any other value takes the else branch.
 */
class CompatHelper(val variant: Int) : CodecProvider, work.ResultCallback, events.EventListener, mediacodec.CodecFactory, mediacodec.CodecSource, keys.ContextKey, state.StateObserver, events.Listener, recording.Recorder, hooks.Hook, tracking.Tracker, shapes.Mapper, storage.Factory {

	/**
	 * Yields variant 2; the application context is read but not stored.
	 */
	constructor(context: Context) : this(2) {
		context.applicationContext
	}

	/**
	 * Yields variant 17; the map is created and not kept.
	 */
	constructor() : this(17) {
		ConcurrentHashMap<Any, Any>()
	}

	private fun reportResult(i: Int, serializable: Serializable) {
	}

	override fun currentTimeMillis(): Long {
		return System.currentTimeMillis()
	}

	/**
	 * Only 7 maps to 6; every other code, including 6 itself, maps to 3.
	 */
	fun mapErrorCode(i: Int): Int {
		return (if (i == 7) 6 else 3)
	}

	override fun getCodecCount(): Int {
		return MediaCodecList.getCodecCount()
	}

	override fun getCodecInfo(index: Int): MediaCodecInfo {
		return MediaCodecList.getCodecInfoAt(index)
	}

	override fun isMatchingQuirk(name: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
		return false
	}

	/**
	 * Codes 6, 7 and 8 are logged at error level with payload as the throwable; all others at
	 * debug level. Code 9 or any unlisted code logs the empty string.
	 */
	override fun onInstallResult(resultCode: Int, payload: Serializable?) {
		when(variant) {
			4 -> {}
			else -> {
				var s = ""
				when (resultCode) {
					1 -> s = "RESULT_INSTALL_SUCCESS"
					2 -> s = "RESULT_ALREADY_INSTALLED"
					3 -> s = "RESULT_UNSUPPORTED_ART_VERSION"
					4 -> s = "RESULT_NOT_WRITABLE"
					5 -> s = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
					6 -> s = "RESULT_BASELINE_PROFILE_NOT_FOUND"
					7 -> s = "RESULT_IO_EXCEPTION"
					8 -> s = "RESULT_PARSE_EXCEPTION"
					10 -> s = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
					11 -> s = "RESULT_DELETE_SKIP_FILE_SUCCESS"
				}
				if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
					Log.e("ProfileInstaller", s, payload as Throwable?)
				} else {
					Log.d("ProfileInstaller", s)
				}
			}
		}
	}

	/**
	 * Ignores host and mode, always sets buffer.flags to 4 and returns -4.
	 */
	override fun readData(host: ReviewHost,
												buffer: decoder.Buffer,
												mode: Int): Int {
			buffer.flags = 4
			return -4
	}

	override fun get(): Any {
		when(variant) {
			16 -> return executors.ExecutorWrapper(Executors.newSingleThreadExecutor())
			else -> {
				val configBuilder = backend.ConfigBuilder(19)
				val configs = hashMapOf(priority.Priority.DEFAULT to scheduling.BackendConfig(30_000, TimeUnit.DAYS.toMillis(1), emptySet<scheduling.Flag>()),
					priority.Priority.HIGHEST to scheduling.BackendConfig(1_000, TimeUnit.DAYS.toMillis(1), emptySet<scheduling.Flag>()),
					priority.Priority.VERY_LOW to scheduling.BackendConfig(
						TimeUnit.DAYS.toMillis(1),
						TimeUnit.DAYS.toMillis(1),
						setOf<scheduling.Flag>(scheduling.Flag.DEVICE_IDLE)
					)
				)
				// Compares the configured key count with Priority.values(), so adding a Priority
				// constant without a map entry makes every call throw.
				if (configs.keys.size < priority.Priority.values().size) {
					throw IllegalStateException("Not all priorities have been configured")
				}
				return scheduling.PriorityScheduler(configBuilder, configs)
			}
		}
	}

	override fun isEnabled(): Boolean {
		return true
	}

	override fun configure(request: adapter.CodecRequest): mediacodec.CodecSession {
		var codec: MediaCodec? = null
		try {
			codec = createCodec(request)
			Trace.beginSection("configureCodec")
			val surface = request.surface as Surface?
			// Flag 8 is only used without an output surface for secure codecs on SDK 35 and later
			val flags = if (surface != null || !(request.config as mediacodec.CodecConfig).secure || Version.sdkInt < 35) 0 else 8
			codec.configure(request.format as MediaFormat?, surface, request.crypto as MediaCrypto?, flags)
			Trace.endSection()
			Trace.beginSection("startCodec")
			codec.start()
			Trace.endSection()
			// Reached only after configure and start both succeeded; the session owns the codec
			// from here.
			return ComposableKey(codec, request.callback as mediacodec.CodecCallback)
		} catch (e: Exception) {
			// codec stays null when createCodec throws, so only a created codec is released before
			// the exception propagates.
			codec?.release()
			throw e
		}
	}

	override fun isSupported(): Boolean {
		return false
	}

	override fun getTimeout(i: Long): Int {
		return 0
	}

	override fun select(request: requests.Request, response: requests.Response?, flag: Boolean): requests.Response? {
		return null
	}

	private fun clearState() {
	}

	override fun onStop() {
	}

	/**
	 * fontList[0] supplies the primary family and later entries become fallbacks; an empty list or
	 * a cast failure is caught and yields null.
	 */
	fun createTypeface(context: Context, fontList: List<*>, weight: Int): Typeface? {
		val contentResolver = context.contentResolver
		try {
			// With no loadable primary font there is no typeface, even if fallbacks would load.
			val primaryFamily = createFontFamily(fontList[0] as Array<FontSpec>, contentResolver) ?: return null
			val builder = Typeface.CustomFallbackBuilder(primaryFamily)
			for (i in 1 until fontList.size) {
				val family = createFontFamily(fontList[i] as Array<FontSpec>, contentResolver)
				// Fallback entries whose fonts all failed to open are skipped instead of aborting.
				if (family != null) {
					builder.addCustomFallback(family)
				}
			}
			// weight is read as bit flags by findBestFont, and the chosen font's style becomes the
			// typeface style.
			return builder.setStyle(findBestFont(primaryFamily, weight).style).build()
		} catch (e: Exception) {
			Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
			return null
		}
	}

	override fun createClock(offset: Long, context: layout.Context, options: layout.Options): shapes.Clock {
		// The offset becomes the end of a section starting at 0; context and options are unused.
		return SimpleClock(ContentTextSection.of(0L, offset))
	}

	override fun onCompressed() {
		when(variant) {
			4 -> {}
			else -> {
				Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
			}
		}
	}

	override fun onResult(event: player.Event) {

	}

	override fun onStart() {

	}

	override fun onSetup(setup: tracking.Setup) {

	}

	override fun buildValue(): Any {
		return zzpl()
	}

	override fun onEvent(event: capture.Event) {

	}

	override fun isSecurePlayback(name: String, mime: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
		// True only for this exact feature name with AVC video; capabilities are not consulted.
		return "secure-playback" == name && "video/avc" == mime
	}

	override fun createConfig(input: storage.Input): storage.Result {
		return database.Impl(input.first, input.second, input.third, input.fourth, input.fifth)
	}

	override fun toString(): String {
		return when(variant) {
			26 -> "RectangleShape"
			else -> super.toString()
		}
	}

	override fun matches(viewport: Any?): Boolean {
		return true
	}
	companion object {
		var instance: CompatHelper? = null

		/**
		 * A slant mismatch costs 2 and each full 100 of weight difference costs 1, e.g. 700
		 * upright against 400 italic gives 2 + 3 = 5.
		 */
		fun styleDistance(style: FontStyle, style2: FontStyle): Int {
			return (if (style.slant == style2.slant) 0 else 2) + kotlin.math.abs(style.weight - style2.weight) / 100
		}

		fun nowMicros(): Long {
			return TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
		}

		fun createCodec(request: adapter.CodecRequest): MediaCodec {
			val name = (request.config as mediacodec.CodecConfig).name
			Trace.beginSection("createCodec:" + name)
			val createByCodecName = MediaCodec.createByCodecName(name)
			Trace.endSection()
			return createByCodecName
		}

		/**
		 * Bit 0 of targetWeight selects weight 700 over 400 and bit 1 selects italic, so 3 asks
		 * for bold italic. Strict less-than keeps the earliest font on ties.
		 */
		fun findBestFont(fontFamily: FontFamily, targetWeight: Int): Font {
			val style = FontStyle(
				if ((targetWeight and 1) != 0) 700 else 400,
				if ((targetWeight and 2) != 0) 1 else 0
			)
			// Index 0 exists because createFontFamily only builds a family after adding a font.
			var bestFont = fontFamily.getFont(0)
			var bestDist = styleDistance(style, bestFont.style)
			for (i in 1 until fontFamily.size) {
				val nextFont = fontFamily.getFont(i)
				val dist = styleDistance(style, nextFont.style)
				if (dist < bestDist) {
					bestFont = nextFont
					bestDist = dist
				}
			}
			return bestFont
		}

		fun toCameraFacing(cameraSelector: Selector): ImageSource {
			    if (cameraSelector == Selector.FRONT) return ImageSource.CAMERA_FRONT
			    if (cameraSelector == Selector.BACK) return ImageSource.CAMERA_BACK
			    // Any selector other than FRONT or BACK is rejected.
			    throw IllegalArgumentException("Unknown camera selector")
		}

		/**
		 * Fonts that fail to open are logged and skipped; a null descriptor is skipped silently.
		 * Returns null when no font loaded.
		 */
		fun createFontFamily(fontSpecArr: Array<FontSpec>, contentResolver: ContentResolver): FontFamily? {
			var builder: FontFamily.Builder? = null
			for (fontSpec in fontSpecArr) {
				try {
					val openFileDescriptor = contentResolver.openFileDescriptor(fontSpec.uri,"r", null)
						// use closes the descriptor after the Font is built from it.
						openFileDescriptor?.use { r11 ->
							val build = Font.Builder(r11).setWeight(fontSpec.weight)
								.setSlant(if (fontSpec.italic) 1 else 0)
								.setTtcIndex(fontSpec.ttcIndex)
								.build()
							// The first loaded font creates the builder and later fonts are added
							// to it.
							if (builder == null) {
								builder = FontFamily.Builder(build)
							} else {
								builder!!.addFont(build)
							}
						}

				} catch (e: IOException) {
					Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
				}
			}
			return builder?.build()
		}
	}
}
