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
         * Every raw field may be absent. Missing values stay null or take the defaults set below;
         * nothing here throws on a partial record.
         */
        fun fromRaw(raw: SurgeonRaw): Surgeon {
            val account = raw.account
            return Surgeon(
                id = raw.id,
                email = raw.info?.email,
                firstName = raw.info?.name?.firstName,
                lastName = raw.info?.name?.lastName,
                country = raw.info?.location?.country,
                lindappFaceActive = account?.activeTools?.lindAppFace,
                lindappBreastActive = account?.activeTools?.lindAppBreast,
                lindappUrls = account?.lindappUrls?.mapNotNull { LindappUrl.fromRaw(it) },
                introUrl = LindappUrl.fromRaw(account?.lindappIntroUrl),
                logoUrl = account?.surgeonLogos?.logoURL,
                circleLogoUrl = account?.surgeonLogos?.circleLogoURL,
                portraitUrl = account?.surgeonLogos?.portraitURL,
                logoIntroLeftUrl = account?.surgeonLogos?.logoIntroLeftURL,
                mapLogoLeftUrl = account?.surgeonLogos?.lindappMapLogoLeftURL,
                colors = SurgeonColors.fromRaw(account?.surgeonColors),
                educationalContentUrls = account?.lindappEducationalContentUrls?.mapNotNull {
                    LindappUrl.fromRaw(
                        it
                    )
                },
                lindappLandingPageUrl = account?.lindappLandingPageUrl,
                mapDisclaimer = account?.lindappMapDisclaimer,
                hideShareButton = account?.lindappHideShareButton ?: false,
                lindappNotifications = account?.lindappNotificationTexts?.map {
                    // Each key/value pair becomes one Notification, in the map's iteration order.
                    Notification(
                        it.key, it.value
                    )
                } ?: listOf(),
                showMap = (account?.lindappShowMap ?: false),
                hidePatientFaceForPrivacy = (account?.lindappHidePatientFaceForPrivacy ?: false),
                hideVolumeMeasurement = (account?.lindappHideVolumeMeasurement ?: false)
            )
        }
    }

    /**
     * True only if at least one entry has both a description and a target; a null or empty list
     * gives false.
     */
    fun hasEducationalContent(): Boolean =
        educationalContentUrls?.any { it.description != null && it.target != null } == true
}
