/*
 * Builds a password-protected archive of the logged-in patient's export data under
 * filesDir/files_to_share and returns it. exportPatientInformation runs in one fixed order. It
 * wipes files_to_share, recreates the .internal folder, and writes patientMetadata.json and
 * boundingBoxes.json there. It then converts three patient PNGs into JPEGs beside that folder.
 * Finally it creates the archive with a key built from the loaded surgeon's id, and adds the
 * .internal folder and each JPEG with the same zip parameters. A missing input file, user, email
 * or surgeon throws and leaves a partial tree, which the next call deletes first.
 */
package com.peldevik.lindapp

import I7.d_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.calibration.FovPacket
import app.files.FileUtils
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.simulation.packets.BoundingBoxesData
import java.io.File

/**
 * Packs the patient's metadata, bounding boxes and images into a password-protected archive
 * that can be shared.
 */
class PatientInformationExporter(context: Context) {
    /**
     * The directory fields nest as filesDir/files_to_share/patient_information/.internal. Deleting
     * filesToShare removes the other two with it.
     */
    val clinicRepository = ClinicInformationRepository(context)
    val filesDir: File = context.filesDir
    val filesToShare = File(filesDir, "files_to_share")
    val patientInformationDir = File(filesToShare, "patient_information")
    val internalDir = File(patientInformationDir, ".internal")

    /**
     * Creates the archive with the patient information and returns it.
     */
    fun exportPatientInformation(picWidth: Int, picHeight: Int, patientName: String): File {
        // Removing the whole tree first means no bundle or JPEG from an earlier export survives
        // into this one.
        if (filesToShare.exists()) {
            filesToShare.deleteRecursively()
        }

        // mkdirs creates files_to_share, patient_information and .internal in one call. The JPEGs
        // later go into patient_information and the JSON files into .internal.
        internalDir.mkdirs()

        val patientBreastInformationDir = File(filesDir, BreastInformationPaths.folderNameFor(UserType.PATIENT))
        val nippleToNippleDistancePatientDirectory = File(patientBreastInformationDir, "nipple_to_nipple_distance")
        if (!nippleToNippleDistancePatientDirectory.exists()) nippleToNippleDistancePatientDirectory.mkdirs()
        nippleToNippleDistancePatientDirectory.exists()
        val distanceValuesFile = File(nippleToNippleDistancePatientDirectory, "nipple_to_nipple_distance.txt")
        distanceValuesFile.exists()

        // Only the folder is created above, so readText throws when nipple_to_nipple_distance.txt
        // is absent, and toFloat throws on non-numeric text. Content 12.5 gives radius 12.5f and
        // nippleDistance "12.5".
        val radius = distanceValuesFile.readText().toFloat()

        // Saving the patient metadata
        val currentUser = n4.f_2.t().f ?: throw IllegalStateException("User is not logged in")
        // The cast fails with ClassCastException for a user object of any other type. Field b
        // supplies the email (e) and the uid (a).
        val accountHolder = (currentUser as t6.e).b
        val email = accountHolder.e ?: throw IllegalStateException("User is not logged in")
        // The desired increase is the mean of the left and right ones: 100 and 200 give "150.0".
        val metaData = MetaData(
            sourceApp = "Lindapp",
            patientName = patientName,
            nippleDistance = radius.toString(),
            operationType = "augmentation",
            imageFov = FileUtils.readText(File(FovPacket(UserType.PATIENT, filesDir).directory, "fov_patient_facing_camera.txt"))
                .toDouble().toString(),
            patientEmail = email,
            patientUid = accountHolder.a,
            desiredCcs = ((picWidth.toDouble() + picHeight) * 0.5).toString(),
            desiredCcsLeft = picWidth.toString(),
            desiredCcsRight = picHeight.toString(),
        )

        // imageFov is passed through Double, so a file holding 60 is stored as "60.0". The
        // metadata string from d_2().e is then written to .internal/patientMetadata.json.
        d_2().e(metaData).let {
            File(internalDir, "patientMetadata.json").writeText(it)
        }

        // Saving the bounding boxes
        val patientDatasetPath = File(filesDir, BreastInformationPaths.folderNameFor(UserType.PATIENT))

        val patientDestinationBoundingBoxesDir = File(patientDatasetPath, "bounding_boxes")
        if (!patientDestinationBoundingBoxesDir.exists()) patientDestinationBoundingBoxesDir.mkdirs()

        val boundingBoxesFile = File(patientDestinationBoundingBoxesDir, "bounding_boxes.json")
        boundingBoxesFile.exists()
        // Creating bounding_boxes above does not create the JSON file, so readText throws when
        // that file is missing.
        val boundingBoxesJson = boundingBoxesFile.readText()
        lateinit var boundingBoxesData: BoundingBoxesData
        // The boxes are parsed into BoundingBoxesData and encoded again below. boundingBoxes.json
        // therefore holds the re-encoded form, not a byte copy.
        boundingBoxesData = d_2().b(BoundingBoxesData::class.java, boundingBoxesJson)

        val patientDestinationsBoundingBoxFile = File(internalDir, "boundingBoxes.json")
        patientDestinationsBoundingBoxFile.parentFile?.exists()

        patientDestinationsBoundingBoxFile.absolutePath.endsWith(".json")
        d_2().e(boundingBoxesData).let {
            patientDestinationsBoundingBoxFile.writeText(it)
        }

        // Source images of each view and their targets in the shared folder
        val patientImages = listOf(
            File(filesDir, "patient/breast/patient_images/full_patient_image_facing_camera.png"),
            File(filesDir, "patient/breast/patient_images/full_patient_image_facing_right_image_border.png"),
            File(filesDir, "patient/breast/patient_images/full_patient_image_facing_left_image_border.png"),
        )

        // Pairing is by index: facing_camera goes to Front.jpg, right_image_border to Left.jpg,
        // and left_image_border to Right.jpg. The source paths spell out patient/breast, which
        // matches folderNameFor(UserType.PATIENT).
        val patientInformationImages = listOf(
            File(patientInformationDir, "Front.jpg"),
            File(patientInformationDir, "Left.jpg"),
            File(patientInformationDir, "Right.jpg"),
        )

        // minOf(3, 3) gives three pairs. patientImages must hold at least that many entries, or
        // the index lookup throws.
        val copyList = List(minOf(patientInformationImages.size, 3)) { i ->
            patientImages[i] to patientInformationImages[i]
        }

        // Save images
        copyList.forEach { (initialFile, targetFile) ->
            val patientImage = BitmapFactory.decodeFile(
                initialFile.absolutePath,
            )
            // decodeFile gives null for a missing or undecodable PNG, and compress then throws.
            // Quality 100 is the maximum JPEG quality.
            targetFile.outputStream().use { output ->
                patientImage.compress(Bitmap.CompressFormat.JPEG, 100, output)
            }
        }

        // A missing surgeon throws here, before the archive file is created. The key is a fixed
        // prefix followed by surgeon.id.
        val surgeon = clinicRepository.loadSurgeon() ?: throw IllegalStateException("Surgeon is not loaded")
        val key = "<ZIP_PASSWORD_PREFIX>" + surgeon.id

        // One parameter object serves both the folder and every image added below.
        val zipParameters = p9.l_2()
        zipParameters.a = 2
        zipParameters.b = 6
        zipParameters.e = true
        zipParameters.g = 2
        zipParameters.h = true
        zipParameters.l = 0L
        zipParameters.m = -1L
        zipParameters.n = true
        zipParameters.o = true
        zipParameters.p = 2
        zipParameters.c = true
        zipParameters.d = 4
        zipParameters.f = 3

        val resultFile = File(filesToShare, "patient_information.bundle")
        // h9.a is given the target file and the key characters. Nothing is added until the folder
        // task below.
        val zipFile = h9.a(resultFile, key.toCharArray())

        // Add the internal folder with the metadata and the bounding boxes
        if (!internalDir.exists()) {
            // The three checks run in order (existence, then directory, then readability), and
            // each throws l9.a with its own message.
            throw l9.a("folder does not exist")
        }
        if (!internalDir.isDirectory) {
            throw l9.a("input folder is not a directory")
        }
        if (!internalDir.canRead()) {
            throw l9.a("cannot read input folder")
        }
        // zipFile.b is read only after p(), and a null model ends the export with l9.a.
        zipFile.p()
        val zipModel = zipFile.b ?: throw l9.a("internal error: zip model is null")
        // A model with f set is refused before the folder task is created.
        if (zipModel.f) {
            throw l9.a("This is a split archive. Zip file format does not allow updating split/spanned files")
        }
        // The folder task and the file tasks below are built the same way, except for the last
        // argument: 1 here and 0 for files.
        val addFolderTask: H2.f_2 = s9.b_2(zipModel, zipFile.d, zipFile.e, j0.q0_2(zipFile.c), 1)
        addFolderTask.s(s9.c_2(internalDir, zipParameters, p9.g_2(zipFile.f, zipFile.Y)))

        // Add each exported image
        for (image in patientInformationImages) {
            val files = listOf(image)
            if (files.isEmpty()) {
                throw l9.a("input file List is null or empty")
            }
            zipFile.p()
            val currentZipModel = zipFile.b ?: throw l9.a("internal error: zip model is null")
            // Unlike the folder check above, this refusal also needs the archive file zipFile.a to
            // exist.
            if (zipFile.a.exists() && currentZipModel.f) {
                throw l9.a("Zip file already exists. Zip file format does not allow updating split/spanned files")
            }
            val addFilesTask: H2.f_2 = s9.b_2(currentZipModel, zipFile.d, zipFile.e, j0.q0_2(zipFile.c), 0)
            addFilesTask.s(s9.a(files, zipParameters, p9.g_2(zipFile.f, zipFile.Y)))
        }
        // The returned bundle lives inside files_to_share, so the next export deletes it.
        return resultFile
    }
}
