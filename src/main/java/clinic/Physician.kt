/*
 * Holds a physician's name parts, titles, specialities and publishing consents as read from a
 * status-bearing record.
 */
package clinic

data class Physician(
    val status: String,
    val title: String,
    val professionalTitle: String,
    val jobTitle: String,
    val firstName: String,
    val lastName: String,
    val specialities: List<String>,
    val consentToPublish: Boolean,
    val consentToPublishEmail: Boolean
) {

    /**
     * True only for a status equal to "active", ignoring case.
     */
    val active: Boolean = status.lowercase() == "active"

}
