/*
 * Gathers unrelated top-level helpers: path and JSON conversion, coroutine context element
 * arithmetic, bitmap and rotation math, a WorkManager content-URI worker limit check, lookups
 * along a layout node's modifier chain, and the Compose sign-in screen with its dialogs. The
 * file-level suppression is what lets this code reach members its libraries keep internal, such as
 * LayoutNode's node chain and EnumEntriesList. Sharing runs from openLandingPage through the
 * blocking connectivity probe in isNetworkAvailable, then either straight to shareText or through
 * a Firestore read whose listener gets the share callback, with currentBrand choosing texts.
 * loginScreen owns the screen state and opens showAccountActions, and both keep their text fields
 * through rememberSaveableValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Surface
import androidx.camera.core.Logger
import androidx.collection.ArrayMap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.content.ContextCompat
import androidx.room.RoomSQLiteQuery
import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import com.peldevik.lindapp.Brand
import com.peldevik.lindapp.ShareCallback
import com.peldevik.lindapp.StartUpChecksState
import com.peldevik.lindapp.network.Surgeon
import com.google.firebase.auth.FirebaseAuth
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import dialogs.InfoDialog
import events.TrackingEvent
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import logging.LogSink
import login.SimulationContent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.callbacks.SheetBodyContent
import app.callbacks.SurgeonActionHandler
import app.imaging.SignInDialogType
import app.imaging.TaskResultHandler
import ui.ScreenContainer

var defaultFactory: LogSink? = null

/**
 * Uses the default synchronized lazy, so the initializer runs at most once even under concurrent
 * first access.
 */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

/**
 * With a matching key the single element is removed and the empty context is left; any other key
 * leaves the element unchanged.
 */
fun minusContextKey(g: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (g.key == key) EmptyCoroutineContext else g

/**
 * Calls onOffline and stops when the probe fails; otherwise shares either the surgeon's own
 * landing page link or a link resolved from the signed-in account.
 */
fun openLandingPage(
    shareCallback: ShareCallback,
    surgeon: Surgeon?,
    context: Context,
    onOffline: () -> Unit
): Unit {
    // The probe runs an external process and waits for it, so this call blocks the calling thread
    // until that process ends.
    if(!isNetworkAvailable()) {
        onOffline()
        return
    }

    // A non-null surgeon URL is passed as the QR-code link, which shareText puts ahead of any
    // referral text.
    if(surgeon?.lindappLandingPageUrl != null) {
        shareText(context, null, surgeon?.lindappLandingPageUrl)
    }
    else {
        // Only the ARBREA brand looks up the account document; MENTOR always falls through to the
        // plain message.
        val includeLandingPageForLindapp = when (currentBrand()) {
            Brand.ARBREA -> true
            Brand.MENTOR -> false
        }
        val userId = FirebaseAuth.getInstance().currentUser?.uid
        // Without a signed-in user there is no document key, so the plain message is shared
        // instead.
        if(userId != null && includeLandingPageForLindapp) {
            // The read is asynchronous: this function returns right away and the handler built
            // from code 1, the callback and the context gets the finished document task.
            FirebaseFirestore.getInstance().collection("accountsInfo").document(userId).get().addOnCompleteListener(
                TaskResultHandler(1, shareCallback, context) as OnCompleteListener<DocumentSnapshot>
            )
        } else {
            // Both links null gives the brand's base message with nothing appended.
            shareText(context, null, null)
        }
    }
}

/**
 * Empty input gives "/", but a non-empty list gives no leading slash: ["a", "b"] yields "a/b", so
 * splitPath("/a/b") followed by this returns "a/b".
 */
fun joinPathSegments(segments: List<String>): String = when {
    segments.isEmpty() -> "/"
    else -> buildString {
        var firstSegment = true
        for (segment in segments) {
            // The separator goes before every segment except the first, so there is no trailing
            // slash.
            if (!firstSegment) append("/") else firstSegment = false
            append(segment)
        }
    }
}

/**
 * Folding starts from g and adds each element of context, and plus replaces elements with the same
 * key, so an element in context overrides g when their keys match.
 */
fun addContextElement(g: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
    if (context === EmptyCoroutineContext) g else context.fold(g as CoroutineContext) { acc, element ->
        acc + element
    }

/**
 * A change in any of the inputs drops the saved value and runs init again.
 */
@Composable
fun <T : Any> rememberSaveableValue(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T
): T {
    // The holder class of rememberSaveable is private to its library: the same work, handed on to it.
    return androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, init = init)
}

/**
 * Builds a brand-specific plain-text message and opens the system chooser with a brand-specific
 * title.
 */
fun shareText(
    context: Context,
    referralLink: String?,
    qrCodeLink: String?
) {
    val brand = currentBrand()
    val baseMessage = when (brand) {
        Brand.ARBREA -> context.getString(2131821010)
        Brand.MENTOR -> context.getString(2131821011)
    }
    // The QR-code link wins: with both links set, only baseMessage, a newline and the QR link are
    // sent.
    val message = when {
        qrCodeLink != null -> baseMessage + "\n" + qrCodeLink
        // The referral link is formatted into a resource string, and a second fixed string follows
        // on its own line.
        referralLink != null -> baseMessage + "\n" + context.getString(2131821009, referralLink) + "\n" + context.getString(2131821012)
        else -> baseMessage
    }

    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, message)
    val title = when(brand) {
        Brand.ARBREA -> context.getString(2131821007)
        Brand.MENTOR -> context.getString(2131821008)
    }
    // The chooser lets the user pick the target app; the context must be able to start activities.
    val chooserIntent = Intent.createChooser(shareIntent, title)
    context.startActivity(chooserIntent)
}

/**
 * Empty parts are dropped, so "/a//b/" gives [a, b] and "" gives an empty list.
 */
fun splitPath(path: String): ArrayList<String> {
    val results = ArrayList<String>()
    val parts = path.split("/")
    for (i in parts.indices) {
        if (!parts[i].isEmpty()) {
            results.add(parts[i])
        }
    }
    return results
}

/**
 * Maps the Surface rotation constants to degrees; any other value throws.
 */
fun rotationToDegrees(rotation: Int): Int = when (rotation) {
    Surface.ROTATION_0 -> 0
    Surface.ROTATION_90 -> 90
    Surface.ROTATION_180 -> 180
    Surface.ROTATION_270 -> 270
    else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
}

/**
 * Returning Nothing lets calls stand where a value is needed, as on the right of an elvis
 * operator.
 */
fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

fun throwUnspecifiedSize(): Nothing = throw IllegalStateException("Size is unspecified")

@Throws(JSONException::class)
fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    for (i in 0 until array.length()) {
        // get throws JSONException for an index outside the array, which the loop bounds keep from
        // happening.
        var value: Any? = array.get(i)
        if (value is JSONArray) {
            value = jsonArrayToList(value)
        } else if (value is JSONObject) {
            value = jsonObjectToMap(value)
        }
        list.add(value)
    }
    return list
}

@Throws(JSONException::class)
fun jsonObjectToMap(obj: JSONObject): ArrayMap<String, Any?> {
    // Starts with capacity 0 and grows as keys are put; key order follows the object's key
    // iterator.
    val map = ArrayMap<String, Any?>(0)
    val iterator = obj.keys()
    while (iterator.hasNext()) {
        val key = iterator.next()
        var value: Any? = obj.get(key)
        if (value is JSONArray) {
            value = jsonArrayToList(value)
        } else if (value is JSONObject) {
            value = jsonObjectToMap(value)
        } else if (value == JSONObject.NULL) {
            value = null
        }
        map[key] = value
    }
    return map
}

/**
 * Bitmap drawables are returned through their own bitmap, while others are drawn into a new
 * ARGB_8888 bitmap at their intrinsic size, optionally tinted.
 */
fun drawableToBitmap(
    drawable: Drawable,
    tint: Color?
): Bitmap {
    when (drawable) {
        is BitmapDrawable -> {
            // The tint is not applied on this path.
            return drawable.bitmap
        }

        else -> {
            // Drawables reporting -1 for intrinsic width or height make createBitmap throw, since
            // bitmap sizes must be positive.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            var toDraw = drawable
            if(tint != null) {
                // mutate gives the drawable its own state so the tint does not spread to other
                // drawables sharing the same constant state.
                toDraw = drawable.mutate()
                toDraw.setTint(tint.toArgb())
            }
            toDraw.setBounds(0, 0, canvas.width, canvas.height)
            toDraw.draw(canvas)
            return bitmap
        }
    }
}

/**
 * Needs at least one argument, since paths[0] throws on an empty call.
 */
fun joinPaths(vararg paths :String) :String {
    var fullPath = paths[0]
    for (eachPath in paths.drop(1)) {
        // Every trailing slash of the left side and leading slash of the right side is stripped
        // before one slash is inserted: ("a//", "//b", "c") gives "a/b/c".
        fullPath = "${fullPath.trimEnd('/')}/${eachPath.trimStart('/')}"
    }
    return fullPath
}

/**
 * The value fills the high 32 bits and the low 32 bits are always zero: 3 gives 12884901888, and
 * -1 gives 0xFFFFFFFF00000000.
 */
fun packIntToLong(value : Int): Long = value.toLong().shl(32) or (0L.and(0xFFFFFFFFL))

@Composable
fun authStateContent(type: SignInDialogType, onDismiss: () -> Unit) {
    // Branches on declaration order of SignInDialogType, so reordering or adding entries changes
    // which dialog appears or reaches the throwing branch.
    when (type.ordinal) {
        0 -> {
            // nothing to show
        }

        // Each dialog shows two strings and one button whose action, like dismissing the dialog,
        // is onDismiss.
        1 -> InfoDialog(
            stringResource(2131821019),
            stringResource(2131821018),
            listOf(stringResource(2131820819)),
            listOf(onDismiss),
            onDismissRequest = onDismiss
        )

        2 -> InfoDialog(
            stringResource(2131821028),
            stringResource(2131821027),
            listOf(stringResource(2131820819)),
            listOf(onDismiss),
            onDismissRequest = onDismiss
        )

        3 -> InfoDialog(
            stringResource(2131821025),
            stringResource(2131821024),
            listOf(stringResource(2131820819)),
            listOf(onDismiss),
            onDismissRequest = onDismiss
        )

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Shows a basic alert dialog holding two saveable text fields that start empty, with a submit
 * action built from onSubmit and a message string.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showAccountActions(
    onDismissRequest: () -> Unit,
    onSubmit: (String) -> Unit
) {
    val firstState = rememberSaveableValue { mutableStateOf("") }
    val secondState = rememberSaveableValue { mutableStateOf("") }
    val message = stringResource(2131821017)
    // The handler is rebuilt only when onSubmit, the second state or the message changes, so
    // recompositions reuse the same instance.
    val submitAction = remember(onSubmit, secondState, message) {
        SurgeonActionHandler(onSubmit, message, secondState)
    }
    BasicAlertDialog(onDismissRequest = onDismissRequest) {
        SheetBodyContent(submitAction, firstState, secondState, onDismissRequest, 1)()
    }
}

// Builds the semantics node from the first semantics modifier node of the layout node.
internal fun findNodeCoordinator(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    // Walks the layout node's modifier chain from its head; node!! throws if the chain has no
    // head.
    var node: Modifier.Node? = layoutNode.nodes.head
    var found: Modifier.Node? = null
    // aggregateChildKindSet marks whether this node or any node after it carries the tested bit,
    // so a clear bit skips the whole walk.
    if ((node!!.aggregateChildKindSet and 8) != 0) {
        outer@ while (node != null) {
            if ((node.kindSet and 8) != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        found = current
                        break@outer
                    }
                    // Within a delegating node a single matching delegate is followed directly,
                    // while two or more are pushed onto a stack and visited last-pushed first.
                    if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    // The stack is created only once a second matching delegate
                                    // appears, and the delegate already chosen is moved onto it.
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With exactly one match the loop continues straight into that delegate
                        // without touching the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    // Otherwise the next candidate comes from the stack, and an empty stack ends
                    // the search inside this node.
                    current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                }
            }
            if ((node.aggregateChildKindSet and 8) == 0) {
                break
            }
            node = node.child
        }
    }
    // Throws when no semantics modifier node was found or the layout node has no collapsed
    // semantics, so callers must pass nodes that have both.
    val semanticsNode = (found!! as SemanticsModifierNode).node
    val config = layoutNode.collapsedSemantics!!
    return SemanticsNode(semanticsNode, mergingEnabled, layoutNode, config)
}

/**
 * Holds email, password and dialog visibility, draws the sign-in content inside a full-size
 * container on the theme background, and opens the forgot-password dialog on demand.
 */
@Composable
fun loginScreen(
    initialEmail: String,
    startUpChecksState: StartUpChecksState,
    onLoginButtonClicked: (String, String) -> Unit,
    onRegisterButtonClicked: () -> Unit,
    onForgotPassword: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // init runs only on the first composition, so later changes to initialEmail do not replace the
    // saved text.
    val email = rememberSaveableValue { mutableStateOf(initialEmail) }
    val password = rememberSaveableValue { mutableStateOf("") }
    // Plain remember, unlike the saveable email and password, so an open dialog is closed again
    // after the activity is recreated.
    val showForgotPasswordDialog = remember { mutableStateOf(false) }
    ScreenContainer(
        modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
    ) {
        SimulationContent(email, password, onLoginButtonClicked, onRegisterButtonClicked, showForgotPasswordDialog)
    }
    // Submitting passes the entered text to onForgotPassword and closes the dialog; dismissing
    // only closes it.
    if (showForgotPasswordDialog.value) {
        showAccountActions(
            onDismissRequest = { showForgotPasswordDialog.value = false },
            onSubmit = { value ->
                onForgotPassword(value)
                showForgotPasswordDialog.value = false
            }
        )
    }
    // The startup checks content is composed after the screen and the dialog on every composition.
    startUpChecksState.Content(null)
}

/**
 * Each event becomes one Bundle with its type and timestamp, in list order; an empty list gives an
 * empty list.
 */
fun toEventBundles(list: ArrayList<TrackingEvent>): ArrayList<Bundle> {
    val list2 = ArrayList<Bundle>()
    for(event in list) {
        val bundle = Bundle()
        bundle.putInt("event_type", event.type)
        bundle.putLong("event_timestamp", event.timestamp)
        list2.add(bundle)
    }
    return list2

}

/**
 * Only an alpha of exactly 1.0 keeps the modifier as is; any other value adds a clipping graphics
 * layer.
 */
fun withAlpha(modifier: Modifier, alpha: Float): Modifier {
    return if(alpha != 1.0f) {
        modifier.graphicsLayer(alpha = alpha, clip = true)
    } else {
        modifier
    }
}

/**
 * A byteCount of zero or less returns true; a region running past either array throws from the
 * array access.
 */
fun bytesRegionEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    var i = 0
    while(i < byteCount) {
        if(a[i + aOffset] != b[i + bOffset]) {
            return false
        }
        i++
    }
    return true
}

/**
 * Appends the type name, an opening brace and the hex identity hash, as in "Foo{1b6d3586", or
 * "null" for a null object.
 */
fun appendObjectIdentity(obj: Any?, builder: StringBuilder) {
    if(obj == null) {
        builder.append("null")
    } else {
        val simpleName = obj.javaClass.simpleName
        var typeName = simpleName
        // Anonymous classes have an empty simple name, so the full name is cut after its last dot:
        // "a.b.Outer$1" gives "Outer$1".
        if(simpleName.length <= 0) {
            typeName = obj.javaClass.name
            val index = typeName.lastIndexOf('.')
            if(index > 0) {
                typeName = typeName.substring(index + 1)
            }
        }
        builder.append(typeName)
        builder.append('{')
        builder.append(Integer.toHexString(System.identityHashCode(obj)))
    }
}

/**
 * Throws IllegalArgumentException when the new content-URI workers plus those already enqueued
 * exceed the configured limit.
 */
fun checkContentUriWorkerLimit(workDatabase: WorkDatabase, configuration: Configuration, continuation: WorkContinuationImpl) {
    val continuations = mutableListOf(continuation)
    var workersCount = 0
    // Walks the continuation and all its parents, counting work requests whose constraints have
    // content URI triggers.
    while (continuations.isNotEmpty()) {
        val current = continuations.removeLast()
        // The given continuation and all of its parents are counted.
        workersCount += current.work.count { it.workSpec.constraints.contentUriTriggers.isNotEmpty() }
        current.parents?.let { continuations.addAll(it) }
    }
    // Nothing to check when this enqueue adds no such workers, which also skips the database
    // query.
    if (workersCount == 0) {
        return
    }
    // Counts stored work specs that have triggers and whose state is not among the listed values.
    val query = RoomSQLiteQuery.acquire(
        "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
        0
    )
    // The query runs synchronously, which must not happen inside a suspending transaction.
    workDatabase.assertNotSuspendingTransaction()
    val cursor = workDatabase.query(query)
    var enqueuedContentTriggers = 0
    try {
        if (cursor.moveToFirst()) {
            enqueuedContentTriggers = cursor.getInt(0)
        }
    } finally {
        // The cursor is closed and the query returned to its pool even when reading throws.
        cursor.close()
        query.release()
    }
    val contentUriTriggerWorkersLimit = configuration.contentUriTriggerWorkersLimit
    val totalCount = workersCount + enqueuedContentTriggers
    // With a limit of 8, 6 already enqueued and 3 new workers, 9 exceeds 8 and the call throws.
    require(totalCount <= contentUriTriggerWorkersLimit) {
        "Too many workers with contentUriTriggers are enqueued:\n" +
            "contentUriTrigger workers limit: $contentUriTriggerWorkersLimit;\n" +
            "already enqueued count: $enqueuedContentTriggers;\n" +
            "current enqueue operation count: $workersCount.\n" +
            "To address this issue you can: \n" +
            "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
            "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
            "Please beware that workers with content uri triggers immediately occupy slots in" +
            " JobScheduler so no updates to content uris are missed."
    }
}

/**
 * Checks that byteCount bytes starting at offset fit inside size.
 */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // The bitwise or of offset and byteCount is negative if either is, so one comparison covers
    // both; size 10, offset 4, byteCount 7 throws because only 6 remain.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * Any zero dimension gives null, which also avoids dividing by zero.
 */
fun centerCropRect(containerWidth: Float, containerHeight: Float, contentWidth: Float, contentHeight: Float): RectF? {
    if(containerHeight == 0.0f || containerWidth == 0.0f || contentHeight == 0.0f || contentWidth == 0.0f) {
        return null
    }
    // Dividing by the larger ratio fits the whole content inside the container: a 400x400 content
    // in a 100x200 container scales by 4 to 100x100 and is centred as (0, 50, 100, 150).
    val max = Math.max(contentHeight / containerHeight, contentWidth / containerWidth)
    val width = contentWidth / max
    val height = contentHeight / max
    val left = (containerWidth - width) / 2f
    val top = (containerHeight - height) / 2f
    return RectF(left, top, width + left, height + top)
}

/**
 * Wraps the array in the library's internal entries list, reachable through the file-level
 * suppression.
 */
fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
    return EnumEntriesList(entries)
}

fun areIntsEqual(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * The value is inserted through its toString.
 */
fun unsavableStateMessage(value: Any?) =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

/**
 * Returns the element itself when its key matches, else null.
 */
fun getContextElement(g: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (g.key == key) g else null

/**
 * Reads the first locale of the resources configuration, giving a language code such as "en".
 */
fun getLanguageCode(context: Context): String {
    val locale = context.resources.configuration.locales[0]
    return locale.language
}

// Finds the first semantics modifier node of the layout node that merges its descendants.
internal fun findNearestInputNode(layoutNode: LayoutNode): SemanticsModifierNode? {
    var node: Modifier.Node? = layoutNode.nodes.head
    var found: Modifier.Node? = null
    if ((node!!.aggregateChildKindSet and 8) != 0) {
        outer@ while (node != null) {
            if ((node.kindSet and 8) != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        // A semantics node that does not merge descendants is skipped, and because
                        // of the else-if its own delegates are not searched.
                        if (current.shouldMergeDescendantSemantics) {
                            found = current
                            break@outer
                        }
                    } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                }
            }
            if ((node.aggregateChildKindSet and 8) == 0) {
                break
            }
            node = node.child
        }
    }
    // Returns null when the walk ends without a merging node.
    return found as SemanticsModifierNode?
}

/**
 * getMemoryInfo fills memoryInfo in place; a missing service makes the !! throw.
 */
fun getTotalMemoryGb(context: Context): Float {
    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager!!.getMemoryInfo(memoryInfo)
    // totalMem is in bytes, so 4294967296 bytes gives 4.0.
    return memoryInfo.totalMem / 1024.0f / 1024.0f / 1024.0f
}

/**
 * Combines a source and a destination rotation in degrees into the rotation between them, wrapped
 * into 0 to 359.
 */
fun calculateRelativeRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
    // Opposite facing subtracts and the same facing adds: source 90 and dest 270 give 180 for
    // opposite facing and 0 otherwise.
    val result = if (isOppositeFacing) {
        (sourceRotationDegrees - destRotationDegrees + 360) % 360
    } else {
        (sourceRotationDegrees + destRotationDegrees) % 360
    }
    // The message is built only when verbose logging is enabled for the tag, and is then logged at
    // debug level.
    if (Logger.isVerboseEnabled("CameraOrientationUtil")) {
        Logger.d(
            "CameraOrientationUtil",
            "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, " +
                "sourceRotationDegrees=$sourceRotationDegrees, " +
                "isOppositeFacing=$isOppositeFacing, " +
                "result=${result}"
        )
    }
    return result
}

fun scaleBitmapForDevice(bitmap: Bitmap, context: Context): Bitmap {
    // Devices below 3.5 GB of total memory get a 1440 pixel limit, others 1920.
    val scaleVal = when (getTotalMemoryGb(context) < 3.5f) {
        true -> 1440
        false -> 1920
    }
    // Scale the bitmap to fit within the constraints
    val scaleFactor = minOf(
        scaleVal.toFloat() / bitmap.width, scaleVal.toFloat() / bitmap.height
    )

    val newHeight: Int = (bitmap.height * scaleFactor).toInt()
    val newWidth: Int = (bitmap.width * scaleFactor).toInt()
    // A factor of 1 or more means the bitmap already fits, so it is returned unchanged and not
    // recycled.
    if (scaleFactor >= 1) {
        return bitmap
    }
    // The input is recycled after scaling, so callers must not use it afterwards: 4000x3000 with
    // the 1920 limit scales by 0.48 to 1920x1440.
    return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false).also { bitmap.recycle() }
}

fun currentBrand(): Brand {
    // Both tests use a literal as receiver, so the same branch is taken on every call.
    return when {
        "net.vendortwo.app".contains("com.vendorone") -> Brand.ARBREA
        "net.vendortwo.app".contains("net.vendortwo") -> Brand.MENTOR
        else -> Brand.ARBREA
    }
}

/**
 * The format is applied only on failure, using the default locale.
 */
fun hardAssert(condition: Boolean, format: String, vararg args: Any?) {
    if (!condition) {
        throw AssertionError("hardAssert failed: " + String.format(format, *args))
    }
}

/**
 * Reports connectivity by whether a ping process exits with status 0; an IOException or an
 * interrupt is printed and counts as offline.
 */
fun isNetworkAvailable(): Boolean {
    return try {
        // The command can be replaced through the lindapp.ping system property; without it a fixed
        // single-packet ping is run.
        val command = System.getProperty("lindapp.ping", "/system/bin/ping -c 1 8.8.8.8")
        val process = Runtime.getRuntime().exec(command)
        try {
            // waitFor blocks until the process exits, and destroy runs even when waiting is
            // interrupted.
            process.waitFor() == 0
        } finally {
            // destroy also closes the process's three streams.
            process.destroy()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        false
    } catch (e: InterruptedException) {
        e.printStackTrace()
        false
    }
}

/**
 * No locking: if several threads read it first at the same time the initializer can run more than
 * once, so it fits single-thread use.
 */
fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}

/**
 * Surrounding whitespace is trimmed before a case-sensitive suffix test.
 */
fun isCompanyEmail(email: String): Boolean {
    return email.trim().endsWith("@vendorone.example", false)
}
