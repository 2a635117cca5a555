/*
 * Reads and writes the surgeon, policies and images as files. Saves may be temporary, and
 * copyTemporaryFilesToPermanent moves those copies into place.
 */
package com.peldevik.lindapp.network

import android.graphics.Bitmap
import java.io.File

interface SurgeonOfflineDataSourceInterface {
    fun loadSurgeon(refresh: Boolean): Surgeon?
    fun loadPolicies(refresh: Boolean): List<Policy>
    fun saveSurgeon(surgeon: Surgeon, temporary: Boolean)
    fun savePolicies(policies: List<Policy>, temporary: Boolean)
    fun clearSurgeonData()
    fun deleteFiles(filesToDelete: List<File>)
    fun copyTemporaryFilesToPermanent()
    fun loadPortraitPhoto(): Bitmap?
    fun saveImageToFileSystem(bitmap: Bitmap, imageFile: File)
}
