/*
 * Runs the app in one Robolectric test: it creates the manifest's content providers, starts the
 * backend, finds the launcher activity by matching the manifest text, then launches it and follows
 * the activities it starts, up to five. Finally it reads the last screen's TextViews and Compose
 * semantics and draws its decor view into a PNG.
 */
package com.peldevik.lindapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command: starts the backend stand-in and the manifest's launcher activity under Robolectric, follows the
 * activities it starts, prints the visible text of the screen it reaches and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Providers come first so the libraries they initialize are ready before any activity is
        // created.
        ManifestProviders.install()
        backend.LindappBackend.start()
        val manifest = File("src/main/AndroidManifest.xml").readText()
        // Matches only an activity named with a leading dot whose intent-filter opens with the
        // MAIN action; group 1 drops the dot, so ".a.B" gives "a.B". No match throws at the !!.
        val launcher = Regex("""<activity android:name="\.([\w.]+)"[^>]*>\s*<intent-filter>\s*<action android:name="android.intent.action.MAIN"""")
            .find(manifest)!!.groupValues[1]
        val className = "com.peldevik.lindapp.$launcher"
        val activityClass = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            // A missing class ends the test without failure, listing only the excluded paths under
            // the activities package.
            val blocking = File("build-excludes.txt").readLines().filter { it.startsWith("com/peldevik/lindapp/activities/") }
            println("$className is not in the build yet. Left out (build-excludes.txt, reasons in README.md):")
            blocking.forEach { println("  $it") }
            return
        }
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = launch(activityClass as Class<Activity>, null)
        // Each turn idles the looper so that a start posted by the current activity is recorded; a
        // turn with nothing started is skipped, yet later turns check again.
        repeat(5) {
            ShadowLooper.idleMainLooper()
            val next: Intent = shadowOf(activity).nextStartedActivity ?: return@repeat
            val cls = Class.forName(next.component?.className ?: return@repeat println("-> $next (not an activity of the app)"))
            println("-> ${cls.simpleName}")
            @Suppress("UNCHECKED_CAST")
            activity = launch(cls as Class<Activity>, next)
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        visibleText(root).forEach { println("  $it") }
        // The size is kept at least 1 because Bitmap.createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote target/start-screen.png")
    }

    /** As Android does: an activity that finishes in onCreate is not started. */
    private fun launch(cls: Class<Activity>, intent: Intent?): Activity {
        val controller = Robolectric.buildActivity(cls, intent).create()
        if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
        return controller.get()
    }

    private fun visibleText(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Checked before ViewGroup: Compose's root view is a ViewGroup whose text lives in its
        // semantics tree, not in child views.
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth first over the unmerged tree: a node's Text entries, then its editable text, then its
     * children's.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)) +
            node.children.flatMap { texts(it) }
}
