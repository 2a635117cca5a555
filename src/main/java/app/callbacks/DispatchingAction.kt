/*
 * One Function1 class stands in for many small callbacks: each instance holds a MutableState and a
 * kind number fixed at construction, and invoke switches on kind to decide how to read the
 * argument and what to write into the state. Most kinds just store the argument. A few also log an
 * analytics event, gate drawing on a Boolean state, or forward the lifecycle event held in the
 * state to a PlayerView. The argument is cast to the type its kind expects, so a mismatched
 * argument throws ClassCastException, while the state's generic type is not checked at runtime.
 */
package app.callbacks

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import app.analytics.AnalyticsHolder
import app.helpers.BooleanStrings
import clinic.Clinic
import com.google.firebase.analytics.ktx.ParametersBuilder

internal class DispatchingAction(private val state: MutableState<*>, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> (state as MutableState<String>).value = arg as String
            1 -> (state as MutableState<String>).value = arg as String
            2 -> {
                val drawScope = arg as ContentDrawScope
                // The state must hold a non-null Boolean here, or the cast throws; while it is
                // false, drawContent is skipped and the node draws nothing.
                if ((state as MutableState<Boolean?>).value as Boolean) {
                    drawScope.drawContent()
                }
            }
            // The argument is ignored, so repeated calls only set the same flag to true again.
            3 -> (state as MutableState<Boolean?>).value = true
            // boundsInRoot gives the rectangle relative to the root layout, so kinds 4 and 5
            // record positions that can be compared across the screen.
            4 -> (state as MutableState<Rect?>).value = (arg as LayoutCoordinates).boundsInRoot()
            5 -> (state as MutableState<Rect?>).value = (arg as LayoutCoordinates).boundsInRoot()
            6 -> {
                val typedState = state as MutableState<Clinic?>
                val updatedClinic = arg as Clinic
                // The clinic is stored before the event is logged, so the UI update happens even
                // if building the analytics parameters throws.
                typedState.value = updatedClinic
                val latitude = updatedClinic.latitude
                val longitude = updatedClinic.longitude
                val countryCode = updatedClinic.country
                val postal = updatedClinic.postalCode
                val parameters = ParametersBuilder()
                // City, country, postal code and coordinates are handed to fillClinic, which fills
                // the parameter builder used for the "map_clinic_opened" event.
                BooleanStrings.fillClinic(parameters, updatedClinic.city, countryCode, postal, latitude, longitude)
                AnalyticsHolder.get().logEvent("map_clinic_opened", parameters.bundle)
            }
            7 -> (state as MutableState<String?>).value = arg as String
            8 -> (state as MutableState<String?>).value = arg as String
            9 -> (state as MutableState<Boolean?>).value = arg as Boolean
            10 -> (state as MutableState<String?>).value = arg as String
            11 -> {
                val typedState = state as MutableState<Boolean?>
                val answer = arg as Boolean
                typedState.value = answer
                AnalyticsHolder.get().logEvent("camera_permission", Bundle().apply {
                    // The granted flag is sent as a string produced by BooleanStrings.format, not
                    // as a raw Boolean.
                    putString("granted", BooleanStrings.format(answer))
                })
            }
            12 -> {
                val playerView = arg as PlayerView
                // The lifecycle event is read from the state, not from the argument; only
                // ON_RESUME and ON_PAUSE cause any action.
                val event = (state as MutableState<Lifecycle.Event>).value
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        playerView.onResume()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        playerView.onPause()
                        // Besides the view's own onPause, the attached player, if there is one, is
                        // paused so playback stops.
                        playerView.player?.pause()
                    }
                    else -> {}
                }
            }
            else -> (state as MutableState<String?>).value = arg as String
        }
    }
}
