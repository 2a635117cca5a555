/*
 * Gives package-level functions object-qualified entry points. OnboardingScreens forwards the
 * demo-data check and the UI-guides DataStore. ResultScreenSection forwards the home layout's
 * twenty-four arguments unchanged to OnboardingScreen. Its render method lets a caller that holds
 * a composer run that same layout: it wraps Content in a composable lambda and invokes that lambda
 * with the composer. No state is kept here.
 */
package app.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.callbacks.ResultFilterState
import app.util2.SessionState
import com.peldevik.lindapp.LoadState
import com.peldevik.lindapp.UserRole
import java.io.File

/**
 * The top-level functions of OnboardingScreens.kt under the class name that their callers use
 * (`OnboardingScreens.isDemoDataReady(filesDir)`). Each member hands on to the function of the same job.
 */
object OnboardingScreens {
    @JvmStatic
    fun isDemoDataReady(filesDir: File): Boolean = app.screens.isDemoDataReady(filesDir)

    /** The DataStore of the UI guides' pending steps. */
    @JvmStatic
    fun getUiGuidesStore(context: Context): DataStore<Preferences> = context.dataStoreUiGuides
}

/** The home screen's layout under the name its callers use: OnboardingScreen of OnboardingScreens.kt. */
object ResultScreenSection {
    /**
     * Arguments pass by position, so their order must match OnboardingScreen's parameter list
     * exactly. Swapping two of the same-typed lambdas would still compile but wire the wrong
     * button.
     */
    @Composable
    fun Content(
        logoBitmap: Bitmap?, title: String, image: Bitmap?, secondActionEnabled: Boolean, thirdActionEnabled: Boolean,
        userRole: UserRole, showStartButtons: Boolean, showActionButtons: Boolean, loadState: LoadState,
        uiGuidesState: SessionState, homeState: ResultFilterState, showFourthAction: Boolean,
        onAccountClick: () -> Unit, onAccountTextClick: () -> Unit, onBottomBarSecondAction: () -> Unit,
        onFirstAction: () -> Unit, onSecondAction: () -> Unit, onThirdAction: () -> Unit, onStartAction: () -> Unit,
        onFourthAction: () -> Unit, onBottomBarFirstAction: () -> Unit, onBottomBarFourthAction: () -> Unit,
        onBottomBarThirdAction: (() -> Unit)?, onLogoClick: (() -> Unit)?,
    ) = OnboardingScreen(
        logoBitmap, title, image, secondActionEnabled, thirdActionEnabled, userRole, showStartButtons, showActionButtons,
        loadState, uiGuidesState, homeState, showFourthAction, onAccountClick, onAccountTextClick, onBottomBarSecondAction,
        onFirstAction, onSecondAction, onThirdAction, onStartAction, onFourthAction, onBottomBarFirstAction,
        onBottomBarFourthAction, onBottomBarThirdAction, onLogoClick,
    )

    /** The Java form (ResultScreenRenderer), with the composer handed in; the masks are the runtime's own. */
    @JvmStatic
    fun render(
        logoBitmap: Bitmap?, title: String, image: Bitmap?, secondActionEnabled: Boolean, thirdActionEnabled: Boolean,
        userRole: UserRole, showStartButtons: Boolean, showActionButtons: Boolean, loadState: LoadState,
        uiGuidesState: SessionState, homeState: ResultFilterState, showFourthAction: Boolean,
        a: () -> Any?, b: () -> Any?, c: () -> Any?, d: () -> Any?, e: () -> Any?, f: () -> Any?, g: () -> Any?,
        h: () -> Any?, i: () -> Any?, j: () -> Any?, k: (() -> Any?)?, l: (() -> Any?)?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        // The composable lambda is cast to a function of composer and changed flags, then called
        // with the given composer and 0 as its flags. This makes Content compose into that
        // composer. The incoming changed and default masks are not passed on.
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            // Each Any?-returning callback is wrapped in a Unit-returning lambda to fit Content's
            // types. The two nullable ones are wrapped only when present, so a null k or l reaches
            // Content as null.
            Content(
                logoBitmap, title, image, secondActionEnabled, thirdActionEnabled, userRole, showStartButtons,
                showActionButtons, loadState, uiGuidesState, homeState, showFourthAction, { a() }, { b() }, { c() },
                { d() }, { e() }, { f() }, { g() }, { h() }, { i() }, { j() }, k?.let { { it() } }, l?.let { { it() } },
            )
        } as Any as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }
}
