/*
 * Stores one surgeon record, a policy list and surgeon images as files under filesDir, each with a
 * permanent name and a temporary name picked by the temporary flag. Saves write either name, and
 * copyTemporaryFilesToPermanent then calls clearNonTemporarySurgeonData, copies each temporary
 * file over its permanent name and deletes the temporaries, so staged data replaces the old set.
 * loadSurgeon and loadPolicies return null or an empty list for a missing file, and delete a file
 * whose loading throws.
 */
package com.peldevik.lindapp.network

import I7.d_2
import K8.l_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

class ClinicOfflineDataSource(private val filesDir: File) : SurgeonOfflineDataSourceInterface {

    override fun loadSurgeon(temporary: Boolean): Surgeon? {
        // The same two names appear in saveSurgeon and copyTemporaryFilesToPermanent, so renaming
        // one means changing all three places.
        val fileName = if(temporary) "surgeon/information_tmp.json" else "surgeon/information.json"
        val surgeonFile = File(filesDir, fileName)
        if (!surgeonFile.exists()) {
            return null
        }
        return try {
            val mapper = d_2()
            mapper.b(Surgeon::class.java, l_2.S(surgeonFile))
        } catch (e: Exception) {
            // Any exception from the try block is passed to x6.d_2.a().c and the file is deleted,
            // so this call and every later call return null until the surgeon is saved again.
            x6.d_2.a().c(e)
            surgeonFile.delete()
            return null
        }
    }

    /**
     * An absent file and one that fails to load both give an empty list, so callers cannot tell no
     * policies from lost policies.
     */
    override fun loadPolicies(temporary: Boolean): List<Policy> {
        val policiesFolder = File(filesDir, "policies")

        var policiesFile = File(policiesFolder, "policies.json")
        if(temporary) policiesFile = File(policiesFolder, "temporary_policies.json")

        if (!policiesFile.exists()) {
            return listOf()
        }
        return try {
            val mapper = d_2()
            // The data is read as an array type and then turned into a List.
            mapper.b(Array<Policy>::class.java, l_2.S(policiesFile)).toList()
        } catch (e: Exception) {
            x6.d_2.a().c(e)
            policiesFile.delete()
            listOf()
        }
    }

    override fun saveSurgeon(surgeon: Surgeon, temporary: Boolean) {
        val mapper = d_2()
        val json = mapper.e(surgeon)

        val fileName = if(temporary) "surgeon/information_tmp.json" else "surgeon/information.json"
        val file = File(filesDir, fileName)
        // These names always include the surgeon folder, so the parent is never null here.
        val parentFolder = file.parentFile ?: throw Exception("parentFolder is null")
        // The folder is made before writing; the result of mkdirs is not checked.
        if (!parentFolder.exists()) {
            parentFolder.mkdirs()
        }
        l_2.U(file, json)
    }

    override fun savePolicies(policies: List<Policy>, temporary: Boolean) {
        val mapper = d_2()
        val policiesJson = mapper.e(policies)
        val policiesFolder = File(filesDir, "policies")
        if(!policiesFolder.exists()) { policiesFolder.mkdirs() }
        val policiesFile = if(temporary) {
            File(policiesFolder, "temporary_policies.json")
        } else{
            File(policiesFolder, "policies.json")
        }
        l_2.U(policiesFile, policiesJson)
    }

    /**
     * mkdir makes only the last folder level, so filesDir itself must already exist for the
     * folders to come back.
     */
    override fun clearSurgeonData() {
        val surgeonFolder = File(filesDir, "surgeon")
        l_2.Q(surgeonFolder)
        surgeonFolder.mkdir()
        val policiesFolder = File(filesDir, "policies")
        l_2.Q(policiesFolder)
        policiesFolder.mkdir()
    }

    /**
     * Results of delete are ignored, so a missing or undeletable file is skipped without notice.
     */
    override fun deleteFiles(filesToDelete: List<File>) {
        filesToDelete.forEach {
            it.delete()
        }
    }

    override fun copyTemporaryFilesToPermanent() {

        // clear the old
        clearNonTemporarySurgeonData(filesDir)

        // copy JSON
        val surgeonFrom = File(filesDir, "surgeon/information_tmp.json")
        // Only this copy runs without an existence check, so saveSurgeon with temporary set to
        // true is expected to have run first.
        val surgeonTo = File(filesDir, "surgeon/information.json")
        l_2.P(surgeonFrom, surgeonTo)

        // copy images
        val surgeonLogoFrom = File(filesDir, "surgeon/logo_tmp.png")
        // Each image is copied only if its temporary exists; otherwise the permanent name keeps
        // whatever the clearing step left.
        val surgeonLogoTo = File(filesDir, "surgeon/logo.png")
        if (surgeonLogoFrom.exists()) {
            l_2.P(surgeonLogoFrom, surgeonLogoTo)
        }

        val surgeonCircleLogoFrom = File(filesDir, "surgeon/circle_logo_tmp.png")
        val surgeonCircleLogoTo = File(filesDir, "surgeon/circle_logo.png")
        if (surgeonCircleLogoFrom.exists()) {
            l_2.P(surgeonCircleLogoFrom, surgeonCircleLogoTo)
        }

        val surgeonPortraitPhotoFrom = File(filesDir, "surgeon/portrait_tmp.png")
        val surgeonPortraitPhotoTo = File(filesDir, "surgeon/portrait.png")
        if (surgeonPortraitPhotoFrom.exists()) {
            l_2.P(surgeonPortraitPhotoFrom, surgeonPortraitPhotoTo)
        }

        val surgeonLogoIntroLeftFrom = File(filesDir, "surgeon/logo_intro_left_tmp.png")
        val surgeonLogoIntroLeftTo = File(filesDir, "surgeon/logo_intro_left.png")
        if (surgeonLogoIntroLeftFrom.exists()) {
            l_2.P(surgeonLogoIntroLeftFrom, surgeonLogoIntroLeftTo)
        }

        val surgeonMapLogoLeftFrom = File(filesDir, "surgeon/map_logo_left_tmp.png")
        val surgeonMapLogoLeftTo = File(filesDir, "surgeon/map_logo_left.png")
        if (surgeonMapLogoLeftFrom.exists()) {
            l_2.P(surgeonMapLogoLeftFrom, surgeonMapLogoLeftTo)
        }

        // copy policies
        val policiesFolder = File(filesDir, "policies")
        val policiesFileFrom = File(policiesFolder, "temporary_policies.json")
        val policiesFileTo = File(policiesFolder, "policies.json")
        if(policiesFileFrom.exists())
            l_2.P(policiesFileFrom, policiesFileTo)

        // delete the temporary files
        listOf(
            "surgeon/information_tmp.json",
            "surgeon/logo_tmp.png",
            "surgeon/circle_logo_tmp.png",
            "surgeon/portrait_tmp.png",
            "surgeon/logo_intro_left_tmp.png",
            "surgeon/map_logo_left_tmp.png",
            "policies/temporary_policies.json"
        ).forEach {
            // Deletion runs only after all copies, so a throw partway through copying leaves the
            // temporaries in place; this list must match the names copied above.
            val file = File(filesDir, it)
            if(file.exists())
                file.delete()
        }
    }

    /**
     * Only the permanent portrait is read. BitmapFactory.decodeFile returns null for a file it
     * cannot decode rather than throwing, so such a file returns null and is kept.
     */
    override fun loadPortraitPhoto(): Bitmap? {
        val fileName = "surgeon/portrait.png"
        val registrationPortraitImageFile = File(filesDir, fileName)
        if (!registrationPortraitImageFile.exists()) return null
        return try {
            val bitmap = BitmapFactory.decodeFile(registrationPortraitImageFile.absolutePath)
            bitmap
        } catch (e: Exception) {
            x6.d_2.a().c(e)
            // something is wrong with file ... just delete it
            registrationPortraitImageFile.delete()
            null
        }
    }

    override fun saveImageToFileSystem(bitmap: Bitmap, imageFile: File){
        val fileName = imageFile.absolutePath
        // the result of this check is not used; the image is always written as PNG to imageFile
        fileName.endsWith(".png")
        // FileOutputStream creates or truncates imageFile, and its parent folder must exist; use
        // closes the stream even if compress throws.
        val fileOutputStream = FileOutputStream(imageFile)
        fileOutputStream.use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    }
}
