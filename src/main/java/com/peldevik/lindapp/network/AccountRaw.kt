/*
 * Holds account settings as raw data, with every field nullable and defaulting to null. Lists of
 * LindappUrlRaw carry general and educational links. The booleans toggle the map, imperial units,
 * the share button, the satisfaction questionnaire, face privacy and volume measurement. Nested
 * raw types carry the active tools, surgeon logos and surgeon colors.
 */
package com.peldevik.lindapp.network

data class AccountRaw(
    val activeTools: ActiveToolsRaw? = null,
    val LindappContactEmail: String? = null,
    val LindappContactPhone: String? = null,
    val LindappDescription: String? = null,
    val LindappProceduresOffered: String? = null,
    val LindappUrls: List<LindappUrlRaw>? = null,
    val LindappIntroUrl: LindappUrlRaw? = null,
    val SurgeonLogos: SurgeonLogosRaw? = null,
    val SurgeonColors: SurgeonColorsRaw? = null,
    val LindappEducationalContentUrls: List<LindappUrlRaw>? = null,
    val LindappLandingPageUrl: String? = null,
    val LindappCustomPolicies: List<CustomPolicyRaw>? = null,
    val LindappShowMap: Boolean? = null,
    val LindappImperialUnits: Boolean? = null,
    val LindappMapDisclaimer: String? = null,
    val LindappHideShareButton: Boolean? = null,
    val LindappNotificationTexts: Map<String, String>? = null,
    val LindappHideSatisfactionQuestionnaire: Boolean? = null,
    val LindappHidePatientFaceForPrivacy: Boolean? = null,
    val LindappHideVolumeMeasurement: Boolean? = null,
)
