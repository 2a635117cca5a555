/*
 * Downloads a clinic's coupon, surgeon and policies by encrypted code and language, and images as
 * bitmaps.
 */
package com.peldevik.lindapp.network

import android.graphics.Bitmap

interface ClinicInformationHttpDataSource {
    suspend fun downloadClinicInformation(
        encryptedSurgeonCode: String,
        languageCode: String
    ): Result<Triple<Coupon, Surgeon, List<Policy>>>

    suspend fun downloadImage(imageUrl: String): Result<Bitmap>
}
