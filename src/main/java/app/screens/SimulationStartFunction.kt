package app.screens

import com.peldevik.lindapp.activities.SimulationActivity

/**
 * Function that asks the simulation activity to contact the surgeon.
 */
internal class SimulationStartFunction(private val activity: SimulationActivity) : Function0<Unit> {

    override fun invoke() {
        // Always passes true.
        this.activity.contactClinic(true)
    }
}
