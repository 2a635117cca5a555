/*
 * Clinic download progress: code found valid, or all images downloaded.
 */
package com.peldevik.lindapp.network

enum class ClinicInformationUpdates {
    CODE_VALID,
    ALL_IMAGES_DOWNLOADED
}
