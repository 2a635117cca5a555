/*
 * Describes one clinic and its physician, and serves as an item for a clustered Google map, where
 * the position comes from the coordinates and the snippet from the one-line address. Distances are
 * computed with Android's Location.distanceBetween.
 */
package clinic

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class Clinic(
    val status: String,
    val physician: Physician,
    val phoneNumber: String,
    @get:JvmName("getClinicTitle") val title: String,
    val digitalContact: String,
    val website: String,
    val streetAddress: String?,
    val city: String?,
    val state: String,
    val postalCode: String,
    val country: String,
    val longitude: Double,
    val latitude: Double
) : ClusterItem {

    /**
     * Computed once at construction, case-insensitively, so "Active" or "ACTIVE" count but any
     * other status, including empty, does not.
     */
    val active: Boolean = status.lowercase() == "active"

    /**
     * Any digital contact that contains "kakao.com" in any case is Kakao Talk, and everything
     * else, including an empty string, falls back to email.
     */
    val contactMethod: ContactMethod
        get() = if (digitalContact.contains("kakao.com", true))
            ContactMethod.KAKAO_TALK
        else ContactMethod.EMAIL


    /**
     * Returns meters; distanceBetween writes the distance into the first slot and bearings into
     * the others, so the array must hold at least three values.
     */
    fun distanceTo(location: Location): Float {
        val results: FloatArray = FloatArray(3)
        Location.distanceBetween(latitude, longitude, location.latitude, location.longitude, results)
        return results.first()
    }

    /**
     * For example, 2414 m gives 2414 / 1609.34 ≈ 1.4999, shown as "1.5 mi", or "2.4 km" in metric;
     * String.format uses the default locale, so the decimal separator can be a comma.
     */
    fun distanceText(lat: Double, lng: Double, isImperial: Boolean = false): String {
        val results: FloatArray = FloatArray(3)
        Location.distanceBetween(this.latitude, this.longitude, lat, lng, results)

        // 1 mile = 1,609.34 meters
        val distance: Float = results.first() / (if (isImperial) 1609.34f else 1000f)
        val distanceUnit: String = (if (isImperial) "mi" else "km")

        return String.format("%.1f $distanceUnit", distance)
    }

    /**
     * A null street or city becomes empty, so a missing street in single-line form yields a string
     * that starts with ", ".
     */
    fun formatAddress(multiLine: Boolean = false): String =
        "${streetAddress.orEmpty()}${if (multiLine) "\n" else ", "}${city.orEmpty()}, $state $postalCode"

    /**
     * The ", title" suffix is added only when the physician's title is non-empty.
     */
    val physicianWithTitle: String
        get() {
            return if  (physician.title.isEmpty()) {
                "${physician.professionalTitle} ${physician.firstName} ${physician.lastName}"
            } else {
                "${physician.professionalTitle} ${physician.firstName} ${physician.lastName}, ${physician.title}"
            }
        }

    // A marker of the clustered clinics map.
    override fun getPosition(): LatLng = LatLng(latitude, longitude)

    /**
     * The JvmName on the title property renames its getter so that it does not clash with this
     * ClusterItem override.
     */
    override fun getTitle(): String = title

    override fun getSnippet(): String = formatAddress()

    /**
     * Returns no z-index for this marker.
     */
    override fun getZIndex(): Float? = null
}
