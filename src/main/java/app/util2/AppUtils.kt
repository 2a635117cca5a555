/*
 * Collects static helpers in a companion object: Compose dialogs and screens built from string
 * resources, string formatting and input validation, storage URL parsing, token lookups that block
 * on Tasks, merging of cached response headers and recursive cancellation of work records. Mutable
 * state is limited to one field, which caches the back-arrow icon so that createArrowBackIcon
 * builds it once and later calls reuse it. The token helpers wait up to 30 seconds each and turn
 * the caught failures into null. toStorageUri and checkArgument report bad input by throwing
 * IllegalArgumentException. The abstract members form a separate per-class contract that
 * subclasses fill in.
 */
package app.util2

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.work.impl.WorkDatabase
import animation.DecaySpec
import app.callbacks.DispatchingAction
import app.common.AppHelpers
import app.common2.WorkController
import app.common2.WorkProcessor
import app.imaging.AlertResultAction
import app.media.DispatchingCallback
import app.media.DispatchingFactory
import app.reflection.ThrowableReflection
import app.screens.ImagePreviewContent
import app.screens.ReportState
import app.util.LindappUtils
import appcheck.AppCheckProvider
import appcheck.TokenResult
import authinterop.AuthSource
import authresult.TokenResponse
import buffers.BufferPool
import buffers.PooledOutputStream
import com.peldevik.lindapp.EmailError
import com.peldevik.lindapp.PasswordError
import com.peldevik.lindapp.RoiResponse
import com.google.android.gms.common.internal.K_2
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import crashes.CrashReporter
import fling.FlingHandler
import geometry.Bounds
import interop.AppCheckSource
import lifecycle.LocalLifecycleKey
import logging.LogManager
import material.AppScaffold
import motion.MotionDefaults
import network.ErrorLog
import network.Header
import network.NetRequest
import network.NetResponse
import paint.Palette
import paint.SolidFill
import paths.IconPathBuilder
import physics.DecayModel
import platform.PlatformVersion
import props.PropertyKey
import props.PropertyStore
import providers.DispatchingProvider
import relocation.DefaultScrollParent
import relocation.ScrollParent
import relocation.ScrollParentLocals
import runtime.ComposerStateKt
import runtime.EmptyMarker
import storage.StorageUrls
import strings.BooleanStrings
import ui.NodeBase
import ui.UiModifier
import uilocals.LocalsKt
import uinode.ChildNode
import uinode.NodeLookup
import units.ScreenDensity
import vector.HorizontalLine
import vector.IconBuilder
import vector.LogSink
import vector.PathDefaults
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern
import kotlin.math.pow

/**
 * Subclasses answer, for a given Class, whether it is supported and which method, constructor and
 * field names apply to it; each lookup may return null when nothing is found.
 */
abstract class AppUtils {
    abstract fun supportsClass(cls: Class<*>): Boolean
    abstract fun findMethodFor(cls: Class<*>, field: Field): Method?
    abstract fun findConstructor(cls: Class<*>): Constructor<*>?
    abstract fun getFieldNames(cls: Class<*>): Array<String>?

    companion object {
        // Stays null until createArrowBackIcon first runs, then holds the built icon that every
        // later call returns.
        @JvmField
        var cachedArrowBackIcon: LogSink? = null

        // Puts the raw IEEE bits of f1 in the high 32 bits and those of f2 in the low 32 bits, so
        // both floats travel in one Long; for example 1.0f and 2.0f give 0x3F800000_40000000.
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            // The mask on f2 is needed because Int.toLong sign-extends, so a negative float's bits
            // would otherwise fill the high half with ones and overwrite f1.
            return (f1.toRawBits().toLong() shl 32) or
                    (f2.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        // Shows a list dialog whose message embeds the rejection text; tapping option n runs an
        // AlertResultAction that passes index n (0 to 5) back through onError.
        @JvmStatic
        @Composable
        fun showErrorDialog(rejectReason: String?, message: String?, onError: (RoiResponse) -> Unit) {
            // Joins both parts with a space when both exist, uses whichever one is present, and
            // falls back to a fixed resource string when both are null.
            val reason = when {
                rejectReason != null && message != null -> "$rejectReason $message"
                rejectReason != null -> rejectReason
                message != null -> message
                else -> LindappUtils.getStringResource(2131820997)
            }
            // Each AlertResultAction is remembered with onError as its key, so the six callbacks
            // keep their identity across recompositions and are rebuilt only when onError changes.
            AppHelpers.AlertDialogWithList(
                LindappUtils.getStringResource(2131821003),
                LindappUtils.getFormattedStringResource(2131820996, reason),
                listOf(
                    LindappUtils.getStringResource(2131820995),
                    LindappUtils.getStringResource(2131821001),
                    LindappUtils.getStringResource(2131820998),
                    LindappUtils.getStringResource(2131820999),
                    LindappUtils.getStringResource(2131821000),
                    LindappUtils.getStringResource(2131820816),
                ),
                listOf(
                    remember(onError) { AlertResultAction(onError, 0) },
                    remember(onError) { AlertResultAction(onError, 1) },
                    remember(onError) { AlertResultAction(onError, 2) },
                    remember(onError) { AlertResultAction(onError, 3) },
                    remember(onError) { AlertResultAction(onError, 4) },
                    remember(onError) { AlertResultAction(onError, 5) }
                ) as List<() -> Unit>, // each action returns Unit
                1,
                LindappUtils.getStringResource(2131821002),
                false,
                {}
            )
        }

        // Chooses which confirmation dialog to show from the report state; both dialogs use
        // onDismiss for their single button and for outside dismissal, so either path closes the
        // dialog the same way.
        @JvmStatic
        @Composable
        fun showStateDialog(
            state: ReportState,
            onDismiss: () -> Unit
        ) {
            when (state) {

                ReportState.REPORT_SENT -> {
                    AppHelpers.AlertDialogWithList(
                        title = LindappUtils.getStringResource(2131820832),
                        message = LindappUtils.getStringResource(2131820831),
                        options = listOf(LindappUtils.getStringResource(2131820819)),
                        actions = listOf(onDismiss),
                        onDismissAction = onDismiss
                    )
                }

                ReportState.ALREADY_REPORTED -> {
                    AppHelpers.AlertDialogWithList(
                        title = LindappUtils.getStringResource(2131820950),
                        message = LindappUtils.getStringResource(2131820949),
                        options = listOf(LindappUtils.getStringResource(2131820819)),
                        actions = listOf(onDismiss),
                        onDismissAction = onDismiss
                    )
                }

                ReportState.NONE -> {
                    // не нужно ничего рисовать
                }
            }
        }

        // Wraps the preview in a scaffold: bottomSheet supplies the sheet content, and the image
        // URI, its optional size, the report state and both callbacks go straight to
        // ImagePreviewContent.
        @JvmStatic
        @Composable
        fun showImagePreview(
            imageUri: Uri,
            sheetState: ReportState,
            imageWidth: Float?,
            imageHeight: Float?,
            onReport: () -> Unit,
            bottomSheet: () -> Unit,
            onBackPressed: () -> Unit
        ) {
            AppScaffold.scaffold(
                sheetContent = { bottomSheet() },
                content = {
                    ImagePreviewContent(
                        sheetState,
                        onBackPressed,
                        imageUri,
                        imageWidth,
                        imageHeight,
                        onReport
                    )
                }
            )
        }

        // Keeps a lifecycle event in remembered state, starting at ON_CREATE, and shares it
        // between an observer callback and the view update step so the embedded view can react to
        // the owner's lifecycle.
        @JvmStatic
        @Composable
        fun showLifecycleAwareView(
            imageUri: Uri,
            modifier: UiModifier
        ) {
            val lifecycleState = remember {
                ComposerStateKt.stateOf(
                    Lifecycle.Event.ON_CREATE,
                    EmptyMarker.policy
                )
            }

            // Reads the lifecycle owner from the composition local; the cast throws if the
            // provided value is not a LifecycleOwner.
            val lifecycleOwner = LocalLifecycleKey.lifecycleOwner.current as LifecycleOwner

            // Keyed on the owner so that a new owner gets a new callback, and the disposable
            // effect below, keyed the same way, re-registers it.
            val lifecycleEffect = remember(lifecycleOwner) {
                DispatchingCallback(20, lifecycleOwner, lifecycleState)
            }
            ComposerStateKt.disposableEffect(lifecycleOwner, lifecycleEffect)

            // The factory is rebuilt only when imageUri changes, while the update action is
            // created once and reads the shared lifecycle state.
            val factory = remember(imageUri) { DispatchingFactory(imageUri, 18) }
            val update = remember { DispatchingAction(lifecycleState, 12) }

            androidx.compose.ui.viewinterop.a.b(factory, modifier, update)
        }

        @JvmStatic
        fun sameInt(x: Int, y: Int): Boolean {
            return x == y
        }

        @JvmStatic
        fun equalInts(i1: Int, i2: Int): Boolean {
            return i1 == i2
        }


        // Returns a FlingHandler whose decay spec depends on screen density.
        @JvmStatic
        @Composable
        fun rememberBoxSizing(): FlingHandler {
            val defaultValue = MotionDefaults.defaultValue
            val density = LocalsKt.localDensity.current as ScreenDensity
            // The spec is keyed on the density value, so a density change yields a new DecayModel
            // and, through the second remember, a new FlingHandler.
            val calculationContext = remember(density.density()) { DecaySpec(DecayModel(density)) }
            return remember(calculationContext) { FlingHandler(calculationContext) }
        }


        // Throws NullPointerException carrying the given message (which may itself be null) when
        // the reference is null, and returns otherwise.
        @JvmStatic
        fun checkNotNull(reference: Any?, message: String?) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }


        // Appends obj using transform when one is given; otherwise null and CharSequence values go
        // in directly, a Char goes in as one character, and anything else goes in through
        // toString.
        @JvmStatic
        fun appendWithTransform(
            sb: StringBuilder,
            obj: Any?,
            transform: Function1<Any, CharSequence>?
        ) {
            if (transform != null) {
                sb.append((transform as Function1<in Any?, CharSequence>).invoke(obj))
            } else if (obj == null || obj is CharSequence) {
                // StringBuilder appends a null CharSequence as the four characters "null".
                sb.append(obj as CharSequence?)
            } else {
                if (obj is Char) {
                    sb.append(obj)
                    return
                }
                sb.append(obj.toString())
            }
        }

        // Builds the auto-mirrored back arrow on a 24 by 24 viewport the first time it is called
        // and stores it in cachedArrowBackIcon.
        @JvmStatic
        fun createArrowBackIcon(): LogSink {
            val cached = cachedArrowBackIcon
            if (cached != null) return cached

            val builder = IconBuilder(
                name = "AutoMirrored.Filled.ArrowBack",
                defaultWidth = 24f,
                defaultHeight = 24f,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = true
            )
            val defaultFillType = PathDefaults.fillType
            val fill = SolidFill(Palette.defaultColor)
            val pathBuilder = IconPathBuilder()
            pathBuilder.moveTo(20f, 11f)
            // Horizontal lines are added straight to the builder's node list, in between the
            // builder's own calls, so they keep their place in the path order.
            val nodes = pathBuilder.nodes
            nodes.add(HorizontalLine(7.83f))
            pathBuilder.lineBy(5.59f, -5.59f)
            pathBuilder.lineTo(12f, 4f)
            pathBuilder.lineBy(-8f, 8f)
            pathBuilder.lineBy(8f, 8f)
            pathBuilder.lineBy(1.41f, -1.41f)
            pathBuilder.lineTo(7.83f, 13f)
            nodes.add(HorizontalLine(20f))
            pathBuilder.verticalBy(-2f)
            pathBuilder.close()
            IconBuilder.addPath(builder, nodes, fill)

            val icon = builder.build()
            cachedArrowBackIcon = icon
            return icon
        }

        // Replaces each "%s" in the template with the next argument; any arguments left over go in
        // a bracketed, comma-separated list at the end, so "a %s b" with 1 and 2 gives "a 1 b
        // [2]".
        @JvmStatic
        fun lenientFormat(
            template: String,
            vararg args: Any?
        ): String {
            // Arguments are replaced in place by their string forms.
            @Suppress("UNCHECKED_CAST")
            val argArray = args as Array<Any?>
            for (i in argArray.indices) {
                val arg = argArray[i]
                // A null argument becomes "null"; if toString throws, the exception is logged and
                // the argument is shown as class name and identity hash, so formatting itself
                // never fails for that reason.
                argArray[i] = when {
                    arg == null -> "null"
                    else -> try {
                        arg.toString()
                    } catch (e: Exception) {
                        val className = arg.javaClass.name
                        val hash = Integer.toHexString(System.identityHashCode(arg))
                        val placeholder = "$className@$hash"
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $placeholder",
                            e
                        )
                        "<" + placeholder + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // Reserves the template length plus 16 characters per argument as a sizing guess; the
            // builder still grows past that when needed.
            val builder = StringBuilder(template.length + (argArray.size * 16))
            var templateStart = 0
            var i2 = 0
            while (i2 < argArray.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                // Stops substituting when no "%s" remains, which leaves the rest of the arguments
                // for the bracketed tail.
                if (placeholderStart == -1) break
                builder.append(template, templateStart, placeholderStart)
                builder.append(argArray[i2])
                templateStart = placeholderStart + 2
                i2++
            }
            // Copies whatever template text follows the last used placeholder; placeholders beyond
            // the argument count stay as literal "%s".
            builder.append(template, templateStart, template.length)
            if (i2 < argArray.size) {
                builder.append(" [")
                builder.append(argArray[i2])
                for (i3 in i2 + 1 until argArray.size) {
                    builder.append(", ")
                    builder.append(argArray[i3])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        // The file holds a deadline in epoch milliseconds, and the result is true once the current
        // time is past it.
        @JvmStatic
        fun isRoiFeedbackExpired(directory: File): Boolean {
            val roiTimeFile = File(directory, "roi_feedback_time.txt")
            // A missing file leaves the timestamp at 0, so a directory without the file always
            // counts as expired.
            var timestamp = 0L
            try {
                if (roiTimeFile.exists()) {
                    timestamp = roiTimeFile.readText().toLong()
                }
            } catch (e: Exception) {
                CrashReporter.instance().log("ROI feedback time file is corrupt")
                CrashReporter.instance().record(e)
            }

            return System.currentTimeMillis() > timestamp
        }


        // Attaches throwable2 as suppressed to throwable; passing the same object twice does
        // nothing.
        @JvmStatic
        fun addSuppressedCompat(throwable: Throwable, throwable2: Throwable) {
            if (throwable !== throwable2) {
                val version = PlatformVersion.version
                // When the platform version is known and below 19, the call goes through a
                // reflected method and is skipped if that method is null; otherwise
                // Throwable.addSuppressed is used directly.
                if (version != null && version < 19) {
                    val sMethod = ThrowableReflection.addSuppressedMethod
                    sMethod?.invoke(throwable, throwable2)
                } else {
                    throwable.addSuppressed(throwable2)
                }
            }
        }

        // Closes the resource without hiding an earlier error: with no pending throwable a close
        // failure propagates, and with one the close failure is attached to it as suppressed.
        @JvmStatic
        fun closeFinally(closeable: Closeable?, th: Throwable?) {
            if (closeable != null) {
                if (th == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (th2: Throwable) {
                        addSuppressedCompat(th, th2)
                    }
                }
            }
        }

        // Kotlin's toString on a null message gives "null", so the exception always carries some
        // text.
        @JvmStatic
        fun checkArgument(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }


        @JvmStatic
        fun toStorageUri(rawUrl: String?): Uri? {

            if (rawUrl == null || TextUtils.isEmpty(rawUrl)) {
                return null
            }

            val httpsUrl = StorageUrls.baseUri

            if (rawUrl.lowercase(Locale.getDefault()).startsWith("gs://")) {
                return Uri.parse("gs://${BooleanStrings.formatPath(BooleanStrings.normalizePath(rawUrl.substring(5)))}")
            }

            val uri = Uri.parse(rawUrl)
            val scheme = uri.scheme

            if (scheme == null ||
                !(K_2.l(scheme.lowercase(Locale.getDefault()), "http") ||
                        K_2.l(scheme.lowercase(Locale.getDefault()), "https"))
            ) {
                Log.w("StorageUtil", "FirebaseStorage is unable to support the scheme:$scheme")
                throw IllegalArgumentException("Uri scheme")
            }

            val host = uri.authority!!.lowercase(Locale.getDefault())
            // Finds where the base storage authority occurs in the host: position 0 means the
            // bucket is in the path, while a later position means the host starts with a bucket
            // name.
            val indexOf = host.indexOf(httpsUrl.authority!!)
            val encodedPath = uri.encodedPath
            K_2.i(encodedPath)

            // Encoded slashes are turned back into real slashes so that the /b/ and /o/ markers
            // and the object path can be found by plain string search.
            val decoded = encodedPath!!.replace("%2F", "/")

            val bucket: String
            val path: String

            // For "/b/my-bucket/o/images/a.png" the bucket spans from index 3 up to the slash at
            // 12, giving "my-bucket", and the path starts 3 past the "/o/" at index 12, giving
            // "images/a.png".
            if (indexOf == 0 && decoded.startsWith("/")) {
                // Path of the form /b/<bucket>/o/<path>
                val indexOfB = decoded.indexOf("/b/", 0) // bucket declaration

                val bucketStart = indexOfB + 3 // exclude the "/b/"

                val indexOfSlash = decoded.indexOf("/", bucketStart)
                val indexOfPath = decoded.indexOf("/o/", 0)

                if (indexOfB == -1 || indexOfSlash == -1) {
                    val errorMsg =
                        "Firebase Storage URLs must point to an object in your Storage Bucket. " +
                                "Please obtain a URL using the Firebase Console or getDownloadUrl()."
                    Log.w("StorageUtil", errorMsg)
                    throw IllegalArgumentException(errorMsg)
                }

                bucket = decoded.substring(bucketStart, indexOfSlash)

                // Without an "/o/" segment the path is empty, so the Uri then names only the
                // bucket.
                if (indexOfPath != -1) {
                    val pathStart = indexOfPath + 3 // exclude the "/o/"
                    path = decoded.substring(pathStart)
                } else {
                    path = ""
                }

            } else if (indexOf > 1) {
                bucket = uri.authority!!.substring(0, indexOf - 1)
                path = decoded
            } else {
                val errorMsg =
                    "Firebase Storage URLs must point to an object in your Storage Bucket. " +
                            "Please obtain a URL using the Firebase Console or getDownloadUrl()."
                Log.w("StorageUtil", errorMsg)
                throw IllegalArgumentException(errorMsg)
            }

            K_2.g(bucket, "No bucket specified")

            // The path is set as already encoded, so the slashes restored above stay as separators
            // in the result.
            val builder = Uri.Builder()
                .scheme("gs")
                .authority(bucket)
                .encodedPath(path)
            return builder.build()
        }

        // Copies the whole stream into a pooled output stream whose initial size is bufferSize,
        // reading through a 1024-byte buffer taken from the same pool, and returns the collected
        // bytes.
        @JvmStatic
        @Throws(IOException::class)
        fun readStreamToBytes(
            inputStream: InputStream,
            bufferSize: Int,
            bufferPool: BufferPool
        ): ByteArray =
            PooledOutputStream(bufferPool, bufferSize).use { outputStream ->
                var dataBuffer: ByteArray? = null
                try {
                    dataBuffer = bufferPool.getBuffer(1024)
                    var bytesRead: Int
                    while (inputStream.read(dataBuffer).also { bytesRead = it } != -1) {
                        outputStream.write(dataBuffer, 0, bytesRead)
                    }
                    outputStream.toByteArray()
                } finally {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        ErrorLog.d("Error occurred when closing InputStream")
                    }
                    bufferPool.returnBuffer(dataBuffer)
                }
            }

        // Does nothing for a detached node; otherwise it asks the nearest scroll parent from the
        // node's locals, or a default one built for this node, to scroll its coordinates so that
        // the given bounds become visible.
        @JvmStatic
        suspend fun bringIntoView(node: ChildNode, bounds: Bounds?) {
            if ((node as NodeBase).rootNode.attached) {
                val coordinates = NodeLookup.requireCoordinates(node)
                val parent: ScrollParent? = if (!(node as NodeBase).rootNode.attached) {
                    null
                } else {
                    NodeLookup.readLocal(node, ScrollParentLocals.scrollParent) as ScrollParent?
                        ?: DefaultScrollParent(node)
                }
                if (parent != null) {
                    parent.scrollIntoView(coordinates, DispatchingProvider(14, bounds, coordinates))
                }
            }
        }


        // Rounds to one decimal place, half away from zero, because truncatedDigits is the larger
        // of 1 and 0; NaN and the infinities return fixed strings before any arithmetic.
        @JvmStatic
        fun formatFloat(value: Float): String {

            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value < 0.0f) "-Infinity" else "Infinity"

            val minFractionDigits = 0
            val truncatedDigits = maxOf(1, minFractionDigits)
            val scale = 10.toDouble().pow(truncatedDigits).toFloat()

            val rawValue = value * scale
            // toInt truncates toward zero, so the difference keeps the sign of the value: 2.345
            // gives 23.45, then 23 with 0.45 left, staying 2.3, while -2.36 gives -23.6, then -23
            // with -0.6 left, becoming -2.4.
            var roundedValue = rawValue.toInt()
            val roundingDiff = rawValue - roundedValue

            if (roundingDiff >= 0.5f) {
                roundedValue++
            } else if (roundingDiff <= -0.5f) {
                roundedValue--
            }

            val resultValue = roundedValue.toFloat() / scale

            return if (truncatedDigits > 0) {
                resultValue.toString()
            } else {
                resultValue.toInt().toString()
            }

        }


        // Checks the address against the platform EMAIL_ADDRESS pattern; an empty list means the
        // address passed.
        @JvmStatic
        fun validateEmail(email: String): ArrayList<EmailError> {
            val emailErrors: ArrayList<EmailError> = ArrayList()
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                //email invalid
                emailErrors.add(EmailError.INVALID_EMAIL)
            }
            return emailErrors
        }

        // Runs four independent checks and collects one error for each failure in a fixed order,
        // so "abc" yields NO_DIGIT, NO_SPECIAL_CHARACTER and TOO_SHORT, and a strong password
        // yields an empty list.
        @JvmStatic
        fun checkPasswordStrength(password: String): ArrayList<PasswordError> {
            val pattern1 = Pattern.compile(".*[a-zA-Z].*")
            val pattern2 =
                Pattern.compile(".*\\d.*")
            // The special set is ! @ # $ % ^ & * + and -, with the dash literal because it comes
            // last in the class.
            val pattern3 =
                Pattern.compile(".*[!@#\$%^&*+-].*")
            // matches() requires the whole password to match, so this demands at least eight
            // characters.
            val pattern4 = Pattern.compile(".{8,}")

            val passwordErrors: ArrayList<PasswordError> = ArrayList<PasswordError>()

            if (!pattern1.matcher(password).matches()) {
                //password invalid
                passwordErrors.add(PasswordError.NO_LETTER)
            }

            if (!pattern2.matcher(password).matches()) {
                //password invalid
                passwordErrors.add(PasswordError.NO_DIGIT)
            }

            if (!pattern3.matcher(password).matches()) {
                //password invalid
                passwordErrors.add(PasswordError.NO_SPECIAL_CHARACTER)
            }

            if (!pattern4.matcher(password).matches()) {
                //password invalid
                passwordErrors.add(PasswordError.TOO_SHORT)
            }


            return passwordErrors
        }

        // Walks the given work and everything that depends on it, depth first, using a list as a
        // stack, and marks each one that is not already in state 3 or 4 as cancelled through the
        // dao's cancel statement.
        @JvmStatic
        fun cancelWorkRecursively(workManagerImpl: WorkController, workSpecId: String) {
            val workDatabase: WorkDatabase = workManagerImpl.workDatabase
            val workSpecDao = workDatabase.t()

            val dependencyDao = workDatabase.f()
            val workSpecsStack = arrayListOf(workSpecId)

            while (!workSpecsStack.isEmpty()) {
                val id = workSpecsStack.removeLast()
                val state = workSpecDao.getState(id)
                // Work in state 3 or 4 is left as is, but its dependents are still pushed below,
                // so the walk goes on past it.
                if (state == 3 || state == 4) {
                    // Do nothing for terminal states.
                } else {
                    // Run the dao's cancel statement for this id inside a transaction.
                    val database = workSpecDao.database
                    database.b()
                    val statement = workSpecDao.cancelStatement
                    val boundStatement = statement.acquire()
                    boundStatement.bindString(1, id)
                    try {
                        database.c()
                        try {
                            boundStatement.executeUpdate()
                            database.o()
                        } finally {
                            database.k()
                        }
                    } finally {
                        // The bound statement is released back to the dao even when the update
                        // throws, so a later call can reuse it.
                        statement.release(boundStatement)
                    }
                }
                // Dependents are pushed after the current id is handled, so every dependent chain
                // is reached, however deep it is.
                workSpecsStack.addAll(
                    dependencyDao.getDependents(
                        id
                    )
                )
            }
            val processor: WorkProcessor = workManagerImpl.processor
            // The processor's cancelled set and worker map are updated under its lock, and the
            // removed worker is then interrupted outside the lock; this step and the scheduler
            // cancels below use only the starting id.
            val interruptedWorker = synchronized(processor.lock) {
                LogManager.get()
                    .debug(WorkProcessor.TAG, "Processor cancelling $workSpecId")
                processor.cancelledIds.add(workSpecId)
                processor.removeWorker(workSpecId)
            }
            WorkProcessor.interrupt(workSpecId, interruptedWorker, 1)
            for (listener in workManagerImpl.schedulers) {
                listener.cancel(workSpecId)
            }
        }


        // Builds a 304 response from the request's cache entry: fresh headers come first, and
        // cached headers are added only when their name, compared without case, is not already
        // present.
        @JvmStatic
        fun mergeCachedResponse(
            response: NetRequest,
            responseHeaders: List<Header>
        ): NetResponse {
            // Without a cache entry the result is a 304 with no body and only the new headers.
            val data = response.cacheEntry
                ?: return NetResponse(304, null, true, responseHeaders)
            val combinedHeaders = TreeSet<String?>(String.CASE_INSENSITIVE_ORDER)
            if (!responseHeaders.isEmpty()) {
                for (header in responseHeaders) {
                    combinedHeaders.add(header.name)
                }
            }
            val headers = ArrayList(
                responseHeaders
            )
            // The cached header list takes priority over the header map; a list that exists but is
            // empty means the map is not used at all.
            if (data.headerList != null) {
                if (!data.headerList.isEmpty()) {
                    for (header in data.headerList) {
                        // For example, a fresh "ETag" hides a cached "etag", while a cached
                        // "Content-Type" with no fresh counterpart is added after the fresh
                        // headers.
                        if (!combinedHeaders.contains(header.name)) {
                            headers.add(header)
                        }
                    }
                }
            } else if (!data.headerMap.isEmpty()) {
                for (entry in data.headerMap.entries) {
                    if (!combinedHeaders.contains(entry.key)) {
                        headers.add(Header(entry.key, entry.value));
                    }
                }
            }
            return NetResponse(304, data.data, true, headers)
        }

        // Blocks up to 30 seconds for the current user's ID token; the provider must be a
        // FirebaseAuth, and Tasks.await throws if called on the main thread.
        @JvmStatic
        fun getAuthToken(authProvider: AuthSource?): String? {
            return try {
                var idToken: String? = null
                if (authProvider != null) {
                    val auth = authProvider as FirebaseAuth
                    val tokenResult =
                        Tasks.await(
                            auth.d(auth.f, false),
                            30_000L,
                            TimeUnit.MILLISECONDS
                        ) as TokenResponse
                    idToken = tokenResult.token
                }
                // A null provider or an empty token logs a warning and gives null, just as a
                // failed, interrupted or timed-out wait does.
                if (!TextUtils.isEmpty(idToken)) {
                    idToken
                } else {
                    Log.w("StorageUtil", "no auth token for request")
                    null
                }
            } catch (e: ExecutionException) {
                Log.e("StorageUtil", "error getting token $e")
                null
            } catch (e: InterruptedException) {
                Log.e("StorageUtil", "error getting token $e")
                null
            } catch (e: TimeoutException) {
                Log.e("StorageUtil", "error getting token $e")
                null
            }
        }

        @JvmStatic
        fun getAuthInstance(): FirebaseAuth {
            return FirebaseAuth.getInstance()
        }

        /** The same FirebaseAuth, under the names other callers use. */
        @JvmStatic
        fun auth(): FirebaseAuth = getAuthInstance()

        @JvmStatic
        fun getInstance(): FirebaseAuth = getAuthInstance()

        // Returns the App Check token after waiting up to 30 seconds, or null when no source is
        // given or the wait fails.
        @JvmStatic
        fun getAppCheckToken(appCheck: AppCheckSource?): String? {
            if (appCheck == null) {
                return null
            }
            return try {
                val appCheckTokenProvider = appCheck as AppCheckProvider
                val result = Tasks.await(
                    appCheckTokenProvider.getToken(false),
                    30_000L,
                    TimeUnit.MILLISECONDS
                ) as TokenResult
                // An error in the result is only logged, and the token in the result is still
                // returned.
                if (result.error != null) {
                    Log.w(
                        "StorageUtil",
                        "Error getting App Check token; using placeholder token instead. Error: ${result.error}"
                    )
                }
                result.token
            } catch (e: ExecutionException) {
                Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
                null
            } catch (e: InterruptedException) {
                Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
                null
            } catch (e: TimeoutException) {
                Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
                null
            }
        }

        // Looks the key up in the store's value map and gives null when the key is absent.
        @JvmStatic
        fun getValueOrNull(store: PropertyStore, key: PropertyKey): Any? {
            val value = store.values[key]
            return if (value == null) null else value
        }
    }
}
