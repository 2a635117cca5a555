/*
 * Sends Firebase Analytics events for user actions and for camera field-of-view diagnostics, with
 * one event per call. Each method turns its enum arguments into fixed lowercase strings inside a
 * logEvent builder. Where a type's own analyticsName is used, the value comes from that type
 * instead. The camera method first gathers sensor and image sizes, plus consistency flags derived
 * from them, into an insertion-ordered map. It then copies every entry into a single event. The
 * object keeps no state between calls.
 */
package com.peldevik.lindapp

import android.graphics.RectF
import app.media.CaptureAngle
import app.perspective.OptionKind
import app.screens.ContactKind
import com.peldevik.lindapp.network.LindappUrl
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import tracking.clinicData
import tracking.toAnalyticsString
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

object AnalyticsLogger {

    /**
     * Exposed as a static method so Java code can call AnalyticsLogger.logToolUsed directly.
     */
    @JvmStatic
    fun logToolUsed(kind: OptionKind, sliderType: SliderType) {
        val toolName = kind.analyticsName
        // A tool whose analyticsName is N is sent as N_left_only or N_right_only. BOTH and NOTHING
        // send N unchanged, so those two cases look the same in the event.
        val suffix = when(sliderType){
            SliderType.ONLY_LEFT -> "_left_only"
            SliderType.ONLY_RIGHT -> "_right_only"
            SliderType.BOTH, SliderType.NOTHING -> ""
        }

        val finalVal = toolName + suffix
        Firebase.analytics.logEvent("breast_tool_used") {
            param("tool", finalVal)
        }
    }

    fun logClinicLinkTapped(lindappUrl: LindappUrl, tappedFrom: ContactTarget) {
        val firebaseInfo = lindappUrl.firebaseInformation
        Firebase.analytics.logEvent("clinic_link_tapped") {
            param("kind", firebaseInfo.first)
            param("url", firebaseInfo.second)
            param("from", when(tappedFrom){
                ContactTarget.CLINIC_MAIN -> "main"
                ContactTarget.CLINIC_ALTERNATIVE_FACE -> "face"
                ContactTarget.CLINIC_ALTERNATIVE_BREAST -> "breast"
            })
        }
    }

    fun logContactSurgeon(
        kind: ContactKind,
        from: ContactOrigin,
        hasFileAttached: Boolean,
    ) {
        // SMS is reported as other rather than under its own name.
        Firebase.analytics.logEvent("contact_surgeon") {
            param("kind", when(kind) {
                ContactKind.EMAIL -> "mail"
                ContactKind.SMS -> "other"
            })
            param("from", when(from){
                ContactOrigin.MAIN -> "main"
                ContactOrigin.FACE -> "face"
                ContactOrigin.BREAST -> "breast"
            })
            param("file_attached", hasFileAttached.toAnalyticsString())
        }
    }

    /**
     * Builds one fov_analytics event from the tracked camera data, the crop box and the optional
     * field of view and capture angle. Values that are null are left out of the event, not sent
     * empty.
     */
    fun logFovAnalytics(
        fovAnalytics: FovAnalyticsTracking,
        boundingBox: RectF,
        fovDegrees: Double?,
        perspective: CaptureAngle?,
    ) {
        // A tracking marked doNotTrack (the gallery's) is not reported.
        if (fovAnalytics.doNotTrack) return

        // A LinkedHashMap keeps the keys in the order they are put below, and the event params
        // follow that order.
        val cameraDetails = LinkedHashMap<String, String>().apply {
            fovAnalytics.cameraActiveArray?.let {
                put("active_array", "${it.width()}x${it.height()}")
            }
            fovAnalytics.cameraPixelArray?.let {
                put("pixel_array", "${it.width}x${it.height}")
            }
            put("image_dimensions",
                "${fovAnalytics.imageWidthThatComesFromCameraX}x" +
                "${fovAnalytics.imageHeightThatComesFromCameraX}"
            )
            put("crop",
                "${boundingBox.width()}x" +
                "${boundingBox.height()}"
            )
            fovAnalytics.defaultOrientation?.let {
                put("default_orientation", it.toString())
            }
            fovAnalytics.rotation?.let {
                put("rotation", it.toString())
            }
            fovAnalytics.physicalSize?.let {
                put("physical_size", "${it.width}x${it.height}")
            }

            // The comparison needs both arrays. The nullable properties are read again after this
            // check, which is why the non-null assertions follow.
            if (fovAnalytics.cameraActiveArray != null &&
                fovAnalytics.cameraPixelArray != null
            ) {
                val areSame = (fovAnalytics.cameraActiveArray!!.width() ==
                        fovAnalytics.cameraPixelArray!!.width &&
                        fovAnalytics.cameraActiveArray!!.height() ==
                        fovAnalytics.cameraPixelArray!!.height)

                put("active_array_same_size_as_pixel_array", areSame.toAnalyticsString())

                // Centers are compared only when the sizes differ. Example: a 4032x3024 pixel
                // array has center 2016,1512. An active array from 0,0 to 4000,3000 has center
                // 2000,1500. That gives dx 16, dy 12 and a distance of 20, below the limit of 3%
                // of 3000, which is 90, so the result is true.
                if (!areSame) {
                    val pixelCenterX = fovAnalytics.cameraPixelArray!!.width / 2
                    val pixelCenterY = fovAnalytics.cameraPixelArray!!.height / 2

                    val activeCenterX = fovAnalytics.cameraActiveArray!!.centerX()
                    val activeCenterY = fovAnalytics.cameraActiveArray!!.centerY()

                    val dx = (pixelCenterX - activeCenterX).toFloat()
                    val dy = pixelCenterY - activeCenterY
                    val dist = sqrt(dx * dx + dy * dy)
                    val maxAllowedDist =
                        min(fovAnalytics.cameraActiveArray!!.width(),
                            fovAnalytics.cameraActiveArray!!.height()
                        ) * 0.03
                    put("active_center_same_as_pixel_array", (dist < maxAllowedDist).toAnalyticsString())
                }
            }

            // The soft check compares long and short sides and ignores orientation. The hard check
            // compares width with width and height with height. A 3000x4000 image against a
            // 4000x3000 active array passes the soft check and fails the hard one.
            if (fovAnalytics.cameraActiveArray != null) {
                val imageLong = max(
                    fovAnalytics.imageWidthThatComesFromCameraX,
                    fovAnalytics.imageHeightThatComesFromCameraX
                )
                val imageShort = min(
                    fovAnalytics.imageWidthThatComesFromCameraX,
                    fovAnalytics.imageHeightThatComesFromCameraX
                )

                val arrayLong = max(
                    fovAnalytics.cameraActiveArray!!.width(),
                    fovAnalytics.cameraActiveArray!!.height()
                )
                val arrayShort = min(
                    fovAnalytics.cameraActiveArray!!.width(),
                    fovAnalytics.cameraActiveArray!!.height()
                )

                val softCheck = (imageLong == arrayLong && imageShort == arrayShort)
                put("active_array_same_size_as_camera_x_soft", softCheck.toAnalyticsString())

                val hardCheck = (
                    fovAnalytics.imageWidthThatComesFromCameraX == fovAnalytics.cameraActiveArray!!.width() &&
                            fovAnalytics.imageHeightThatComesFromCameraX == fovAnalytics.cameraActiveArray!!.height()
                )
                put("active_array_same_size_as_camera_x_hard", hardCheck.toAnalyticsString())
            }

            fovAnalytics.numberOfFocalLengths?.let { count ->
                put("number_of_focal_lengths", "$count")
                put("strictly_more_than_one_focal_length", (count > 1).toAnalyticsString())
            }

            // With NONE filtered out first, no error key is sent when there was no error. The NONE
            // branch must still stay, because a when used as a value has to cover every entry.
            fovAnalytics.error.takeIf { it != FovError.NONE }?.let {
                put(
                    "error", when(it) {
                        FovError.NONE -> "NONE"
                        FovError.CAMERA_ID -> "CAMERA_ID"
                        FovError.ACTIVE_ARRAY -> "ACTIVE_ARRAY"
                        FovError.PIXEL_ARRAY -> "PIXEL_ARRAY"
                        FovError.FOCAL_LENGTHS_NULL -> "FOCAL_LENGTHS_NULL"
                        FovError.FOCAL_LENGTHS_EMPTY -> "FOCAL_LENGTHS_EMPTY"
                        FovError.DEFAULT_ORIENTATION -> "DEFAULT_ORIENTATION"
                        FovError.ROTATION -> "ROTATION"
                        FovError.PHYSICAL_SIZE_AND_AXIS_PROBLEM -> "PHYSICAL_SIZE_AND_AXIS_PROBLEM"
                    }
                )
            }

            fovDegrees?.let {
                put("fov_degrees", it.toString())
            }
            perspective?.let {
                put("perspective", it.analyticsName)
            }
            // Unlike the optional keys above, the source is put on every event that gets this far.
            put("from",
                when(fovAnalytics.fromWhatCamera) {
                    FlowIsGoingTo.CAMERA_FRONT -> "camera_front"
                    FlowIsGoingTo.CAMERA_BACK -> "camera_back"
                    FlowIsGoingTo.GALLERY -> "gallery"
                })
        }
        // Each collected pair becomes one string param, so the number of params varies with how
        // many optional values were present.
        Firebase.analytics.logEvent("fov_analytics") {
            for (entry in cameraDetails.entries) {
                param(entry.key, entry.value)
            }
        }
    }


    fun logMapClinicFurtherInfo(
        kind: ClinicInfoKind,
        ratingKey: String?,
        country: String,
        zip: String,
        lat: Double?,
        lon: Double?,
    ) {
        Firebase.analytics.logEvent("map_clinic_further_info_opened"){
            // clinicData runs in the same builder scope, so its params join this event before kind
            // is added.
            clinicData(ratingKey, country, zip, lat, lon)
            param(
                "kind",
                when (kind) {
                    ClinicInfoKind.Phone -> "phone"
                    ClinicInfoKind.Email -> "email"
                    ClinicInfoKind.Location -> "location"
                    ClinicInfoKind.Website -> "website"
                }
            )
        }

    }

    @JvmStatic
    fun logRoiFeedback(response: RoiResponse) {
        Firebase.analytics.logEvent("roi_feedback_response") {
            // LATER is sent as alert_closed, not as later.
            param(
                "roi_response", when (response) {
                    RoiResponse.LATER -> "alert_closed"
                    RoiResponse.NOT_INTERESTED -> "not_interested"
                    RoiResponse.MAYBE_LATER -> "maybe_later"
                    RoiResponse.BOOKED_CONSULTATION -> "booked_consultation"
                    RoiResponse.BOOKED_SURGERY -> "booked_surgery"
                    RoiResponse.SURGERY_DONE_ALREADY -> "surgery_done_already"
                }
            )
        }
    }

    fun logShareFitAfterBooking(result: Boolean) {
        Firebase.analytics.logEvent("share_fit_after_booking_dialog") {
            param("successful", result.toAnalyticsString())
        }
    }
}
