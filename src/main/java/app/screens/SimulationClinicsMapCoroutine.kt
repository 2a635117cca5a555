package app.screens

import app.util3.CommonUtils
import com.peldevik.lindapp.activities.SimulationActivity
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that schedules the clinics map dialog in the simulation screen.
 *
 * When the stored surgeon allows the map, the brand is the second one and remote config
 * enables it, the dialog runnable is posted with a delay of 120 seconds.
 *
 * @param activity The SimulationActivity whose view model holds the handler and runnable
 */
internal class SimulationClinicsMapCoroutine(
    private val activity: SimulationActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val it = this.activity.simulationViewModel
        val surgeon = ClinicInformationRepository(this.activity.applicationContext).loadSurgeon()
        // A missing surgeon counts as not showing the map.
        val showMap = surgeon?.showMap ?: false
        if (showMap) {
            // Only the first two brands are handled. Any other ordinal ends the coroutine with
            // NoWhenBranchMatchedException.
            when (CommonUtils.currentBrand().ordinal) {
                // The first brand never schedules the dialog.
                0 -> {
                }
                1 -> if (FirebaseRemoteConfig.getInstance().getBoolean("simulation_activity_show_clinics_map_dialog")) {
                    // 120000 ms is 120 s.
                    it.handler.postDelayed(it.runnable, 120000L)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
