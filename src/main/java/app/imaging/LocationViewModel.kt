/*
 * Holds clinics parsed from a CSV, the user's last known location and the selected clinic,
 * mirroring the list and selection into Compose state for the UI. loadLocationsCsv builds two
 * clinics per row and keeps the active ones. It orders them by LocationDistanceComparator when
 * lastLocation is known and picks a selection. It then publishes the list under lock and finally
 * marks loading finished. selectLocation keeps the plain field and the observable state apart,
 * writing the state only while tracking.
 */
package app.imaging

import android.location.Location

import clinic.Clinic
import app.ui.slider.ClinicLoadState
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class LocationViewModel : ViewModel() {
    /**
     * The volatile fields are plain reads for non-Compose code. locationsState is given the same
     * list inside lock whenever locations changes after construction.
     */
    @Volatile var locations: List<Clinic> = emptyList()
    @Volatile var lastLocation: Location? = null
    @Volatile var isTracking: Boolean = false
    @Volatile var selectedLocation: Clinic? = null
    val locationsState: MutableState<List<Clinic>> = mutableStateOf(locations)
    /**
     * Guards the sort, the selection and the writes to locations and locationsState, so both
     * copies of the list change together.
     */
    val lock = Any()
    @JvmField val locationFilter: MutableState<LocationFilter> = mutableStateOf(LocationFilter.NONE)
    @JvmField var isRefreshing: Boolean = false
    val nearestLocationState: MutableState<Location?> = mutableStateOf(null)
    var hasData: Boolean = false
    @JvmField val statusState: MutableState<ClinicLoadState> = mutableStateOf(ClinicLoadState.LOADING)
    val selectedLocationState: MutableState<Clinic?> = mutableStateOf(null)

    @Throws(java.io.FileNotFoundException::class)
    fun loadLocationsCsv(file: java.io.File) {
        // first() throws NoSuchElementException on an empty file. A file with only a header yields
        // no clinics.
        val headerLine = file.readLines().first()
        val parsedLocations = mutableListOf<Clinic>()
        for (line in file.readLines().drop(1)) {
            val headers = headerLine.split(",")
            val fields = line.split(",")
            // A row is used only when its comma-split field count equals the header's. For
            // example, a 20-column header and a row whose address contains a comma (21 fields)
            // means that row is dropped. Street and city later turn ';' back into ','.
            val row = if (headers.size == fields.size) {
                headers.indices.associate { headers[it] to fields[it] }
            } else null
            if (row != null) {
                // Each row holds two locations of the same physician.
                parsedLocations.addAll(
                    listOf(
                        Clinic(
                            status = row["FirstLocationStatus"]?.trim() ?: "",
                            physician = app.util.LindappUtils.parseSurgeonProfile(LinkedHashMap(row)),
                            phoneNumber = row["FirstLocationPhone"]?.trim() ?: "",
                            title = row["FirstLocationTitle"]?.trim() ?: "",
                            digitalContact = row["FirstLocationPracticeEmail"]?.trim() ?: "",
                            website = row["FirstLocationWebsite"]?.trim() ?: "",
                            streetAddress = row["FirstStreetAddress"]?.trim()?.replace(';', ',') ?: "",
                            city = row["FirstCity"]?.trim()?.replace(';', ',') ?: "",
                            state = row["FirstState"]?.trim() ?: "",
                            postalCode = row["FirstPostalCode"]?.trim() ?: "",
                            country = row["Country"]?.trim() ?: "",
                            longitude = row["Longitude"]?.trim()?.toDoubleOrNull() ?: 0.0,
                            latitude = row["Latitude"]?.trim()?.toDoubleOrNull() ?: 0.0,
                        ),
                        Clinic(
                            status = row["SecondLocationStatus"]?.trim() ?: "",
                            physician = app.util.LindappUtils.parseSurgeonProfile(LinkedHashMap(row)),
                            phoneNumber = row["SecondLocationPhone"]?.trim() ?: "",
                            title = row["SecondLocationTitle"]?.trim() ?: "",
                            digitalContact = row["SecondLocationPracticeEmail"]?.trim() ?: "",
                            website = row["SecondLocationWebsite"]?.trim() ?: "",
                            streetAddress = row["SecondStreetAddress"]?.trim()?.replace(';', ',') ?: "",
                            city = row["SecondCity"]?.trim()?.replace(';', ',') ?: "",
                            state = row["SecondState"]?.trim() ?: "",
                            postalCode = row["SecondPostalCode"]?.trim() ?: "",
                            country = row["Country"]?.trim() ?: "",
                            longitude = row["SecondLongitude"]?.trim()?.toDoubleOrNull() ?: 0.0,
                            latitude = row["SecondLatitude"]?.trim()?.toDoubleOrNull() ?: 0.0,
                        ),
                    )
                )
            }
        }
        // A clinic survives only if both its own active flag and its physician's are true. Missing
        // or unparsable coordinates have already become 0.0.
        val activeLocations = parsedLocations
            .filter { it.physician.active && it.active }
        activeLocations.map { it.active }.all { it }
        synchronized(lock) {
            var sortedLocations = activeLocations
            val location = lastLocation
            if (location != null) {
                // With a known position the sorted list's first entry is selected. Without one the
                // parsed order is kept and a random active clinic is selected. With no clinics,
                // nothing is selected.
                sortedLocations = sortedLocations.sortedWith(LocationDistanceComparator(location, 0))
                selectLocation(sortedLocations.firstOrNull())
            } else if (activeLocations.isNotEmpty()) {
                selectLocation(activeLocations.random())
            }
            locations = sortedLocations
            locationsState.value = sortedLocations
        }
        // This is set outside the lock and also when no clinic survived, so the UI leaves loading
        // even with an empty list.
        statusState.value = ClinicLoadState.FINISHED
    }

    /**
     * selectedLocation always takes k. selectedLocationState changes only when isTracking is true
     * and k differs from it, so a selection made while not tracking reaches the field but not the
     * UI state.
     */
    fun selectLocation(k: Clinic?) {
        if (selectedLocationState.value != k && isTracking) {
            selectedLocationState.value = k
        }
        selectedLocation = k
    }

    /** The clinic whose contact options the map's UI guide explains: the selected one, else the first listed. */
    fun clinicForUiGuideIsDesired(): Clinic? = selectedLocation ?: locations.firstOrNull()

    /** After the guide's contact options step, its clinic is no longer selected. */
    fun removeFocusOnUiGuideClinic() = selectLocation(null)
}
