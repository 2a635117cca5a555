/*
 * Holds a surgeon's profile and app settings in flat, mostly nullable form, built from a nested
 * SurgeonRaw record by the companion's fromRaw. Contact data comes from the info block and tools,
 * links, logos, colors and display flags from the account block, so a missing block leaves those
 * fields null or at a fallback.
 */
package com.peldevik.lindapp.network

data class Surgeon(
    val id: String = "deadbeef",
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val country: String? = null,
    val lindappFaceActive: Boolean? = null,
    val lindappBreastActive: Boolean? = null,
    val lindappUrls: List<LindappUrl>? = null,
    val introUrl: LindappUrl? = null,
    val logoUrl: String? = null,
    val circleLogoUrl: String? = null,
    val portraitUrl: String? = null,
    val logoIntroLeftUrl: String? = null,
    val mapLogoLeftUrl: String? = null,
    val colors: SurgeonColors = SurgeonColors(),
    val educationalContentUrls: List<LindappUrl>? = null,
    val lindappLandingPageUrl: String? = null,
    val mapDisclaimer: String? = null,
    val hideShareButton: Boolean = false,
    val lindappNotifications: List<Notification> = emptyList(),
    val showMap: Boolean = true,
    val hidePatientFaceForPrivacy: Boolean = false,
    val hideVolumeMeasurement: Boolean = false
) {
    companion object {
        /**
         * Boolean flags absent from the account become false here, so showMap ends up false even
         * though the constructor defaults it to true.
         */
        fun fromRaw(raw: SurgeonRaw): Surgeon {
            // Read once so each account field below goes through one null-safe chain; a null
            // account gives null optional fields, false flags and no notifications.
            val account = raw.account
            return Surgeon(
                id = raw.id,
                email = raw.info?.Email,
                firstName = raw.info?.Name?.FirstName,
                lastName = raw.info?.Name?.LastName,
                country = raw.info?.Location?.Country,
                lindappFaceActive = account?.activeTools?.lindAppFace,
                lindappBreastActive = account?.activeTools?.lindAppBreast,
                lindappUrls = account?.LindappUrls?.mapNotNull { LindappUrl.fromRaw(it) },
                introUrl = LindappUrl.fromRaw(account?.LindappIntroUrl),
                logoUrl = account?.SurgeonLogos?.LogoURL,
                circleLogoUrl = account?.SurgeonLogos?.CircleLogoURL,
                portraitUrl = account?.SurgeonLogos?.PortraitURL,
                logoIntroLeftUrl = account?.SurgeonLogos?.LogoIntroLeftURL,
                mapLogoLeftUrl = account?.SurgeonLogos?.LindappMapLogoLeftURL,
                colors = SurgeonColors.fromRaw(account?.SurgeonColors),
                educationalContentUrls = account?.LindappEducationalContentUrls?.mapNotNull {
                    // mapNotNull drops entries for which LindappUrl.fromRaw returns null, so this
                    // list can be shorter than the raw one.
                    LindappUrl.fromRaw(
                        it
                    )
                },
                lindappLandingPageUrl = account?.LindappLandingPageUrl,
                mapDisclaimer = account?.LindappMapDisclaimer,
                hideShareButton = account?.LindappHideShareButton ?: false,
                lindappNotifications = account?.LindappNotificationTexts?.map {
                    // Each map entry becomes one Notification of key and value, in the map's
                    // iteration order; a missing map yields an empty list.
                    Notification(
                        it.key, it.value
                    )
                } ?: listOf(),
                showMap = (account?.LindappShowMap ?: false),
                hidePatientFaceForPrivacy = (account?.LindappHidePatientFaceForPrivacy ?: false),
                hideVolumeMeasurement = (account?.LindappHideVolumeMeasurement ?: false)
            )
        }
    }

    /**
     * True only when some entry has both description and target; a null or empty list gives false,
     * because null == true is false.
     */
    fun hasEducationalContent(): Boolean =
        educationalContentUrls?.any { it.description != null && it.target != null } == true
}
