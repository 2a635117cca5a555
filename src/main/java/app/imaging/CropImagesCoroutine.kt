/*
 * Turns the three captured crops (front, left border and right border) into files on disk. When
 * all three came from the front camera, it mirrors each bitmap and its box and swaps the left and
 * right sets. It then cuts a square from each box and builds the normalized box record. Nine
 * writers then run in parallel on the IO dispatcher: full images, square crops, boxes, AR info and
 * field-of-view config. Only after all of them are awaited are the cache directories recreated and
 * the view model's loading flag posted true. The view model's three crops must be set before the
 * call.
 */
package app.imaging

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import app.util.LindappUtils
import app.util2.BoundingBoxesHolder
import com.peldevik.lindapp.CurrentUser
import com.peldevik.lindapp.simulation.packets.BoundingBoxData
import com.peldevik.lindapp.simulation.packets.BoundingBoxesData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

suspend fun CoroutineScope.cropImages(
    photoCaptureViewModel: PhotoCaptureViewModel,
    outputDir: File
) {
    photoCaptureViewModel.markerMode.value = CropStage.LOADING_IMAGE_CROP
    // All three crops must be set. Each missing one throws IllegalStateException with its own
    // message before any image work or file write happens.
    val sourceInformation = photoCaptureViewModel.frontCrop
        ?: throw IllegalStateException("The patient facing camera image was not set.")
    val sourceInformationLeftImageBorder = photoCaptureViewModel.leftCrop
        ?: throw IllegalStateException("The patient facing left image border image was not set.")
    val sourceInformationRightImageBorder = photoCaptureViewModel.rightCrop
        ?: throw IllegalStateException("The patient facing right image border image was not set.")
    // These are vars because the front-camera branch below replaces every bitmap and box with
    // mirrored copies.
    var facingCameraBitmap = sourceInformation.bitmap
    var facingCameraBoundingBox = sourceInformation.boundingBox
    var leftImageBorderBitmap = sourceInformationLeftImageBorder.bitmap
    var leftImageBorderBoundingBox = sourceInformationLeftImageBorder.boundingBox
    var rightImageBorderBitmap = sourceInformationRightImageBorder.bitmap
    var rightImageBorderBoundingBox = sourceInformationRightImageBorder.boundingBox

    // Flip front-camera images horizontally; the left and right border images swap places.
    if (
        arrayOf(
            sourceInformation.imageSource,
            sourceInformationLeftImageBorder.imageSource,
            sourceInformationRightImageBorder.imageSource
        ).all { it == ImageSource.CAMERA_FRONT }
    ) {
        // A horizontal scale of -1 mirrors left to right. createBitmap with this matrix keeps the
        // width and height, so pixel boxes can be mirrored against the same width.
        val matrix = Matrix()
        matrix.preScale(-1f, 1f)

        facingCameraBitmap = Bitmap.createBitmap(
            facingCameraBitmap,
            0,
            0,
            facingCameraBitmap.width,
            facingCameraBitmap.height,
            matrix,
            true
        )

        leftImageBorderBitmap = Bitmap.createBitmap(
            leftImageBorderBitmap,
            0,
            0,
            leftImageBorderBitmap.width,
            leftImageBorderBitmap.height,
            matrix,
            true
        )

        rightImageBorderBitmap = Bitmap.createBitmap(
            rightImageBorderBitmap,
            0,
            0,
            rightImageBorderBitmap.width,
            rightImageBorderBitmap.height,
            matrix,
            true
        )

        // Mirroring a box maps x to width minus x, so the old right edge becomes the new left
        // edge. In a 100-pixel-wide image, left 10 and right 40 become left 60 and right 90, while
        // top and bottom stay unchanged.
        facingCameraBoundingBox = RectF(
            facingCameraBitmap.width - facingCameraBoundingBox.right,
            facingCameraBoundingBox.top,
            facingCameraBitmap.width - facingCameraBoundingBox.left,
            facingCameraBoundingBox.bottom
        )

        // The mirrored left box is held in temp because the next statement overwrites the left box
        // with the mirrored right box, swapping the two sides.
        val temp = RectF(
            leftImageBorderBitmap.width - leftImageBorderBoundingBox.right,
            leftImageBorderBoundingBox.top,
            leftImageBorderBitmap.width - leftImageBorderBoundingBox.left,
            leftImageBorderBoundingBox.bottom
        )

        // The boxes are computed before the bitmaps are swapped below, so each box is mirrored
        // against the width of its own image.
        leftImageBorderBoundingBox = RectF(
            rightImageBorderBitmap.width - rightImageBorderBoundingBox.right,
            rightImageBorderBoundingBox.top,
            rightImageBorderBitmap.width - rightImageBorderBoundingBox.left,
            rightImageBorderBoundingBox.bottom
        )

        rightImageBorderBoundingBox = temp

        // The bitmaps swap last, so they line up with the already swapped boxes.
        val temp2 = leftImageBorderBitmap
        leftImageBorderBitmap = rightImageBorderBitmap
        rightImageBorderBitmap = temp2
    }

    // The crop is a square with the shorter box side, truncated to int and anchored at the box's
    // top-left corner. A 120 by 80 box gives the leftmost 80 by 80 pixels of the box. createBitmap
    // throws if the square runs past the bitmap edge.
    val squareFrontSize = facingCameraBoundingBox.width().toInt().coerceAtMost(
        facingCameraBoundingBox.height().toInt()
    )

    val facingCamera = Bitmap.createBitmap(
        facingCameraBitmap,
        facingCameraBoundingBox.left.toInt(),
        facingCameraBoundingBox.top.toInt(),
        squareFrontSize,
        squareFrontSize
    )

    // The left and right crops follow the same square rule as the front crop.
    val squareLeftSize = leftImageBorderBoundingBox.width().toInt().coerceAtMost(
        leftImageBorderBoundingBox.height().toInt()
    )

    val leftImageBorder = Bitmap.createBitmap(
        leftImageBorderBitmap,
        leftImageBorderBoundingBox.left.toInt(),
        leftImageBorderBoundingBox.top.toInt(),
        squareLeftSize,
        squareLeftSize
    )

    val squareRightSize = rightImageBorderBoundingBox.width().toInt().coerceAtMost(
        rightImageBorderBoundingBox.height().toInt()
    )

    val rightImageBorder = Bitmap.createBitmap(
        rightImageBorderBitmap,
        rightImageBorderBoundingBox.left.toInt(),
        rightImageBorderBoundingBox.top.toInt(),
        squareRightSize,
        squareRightSize
    )

    val breastInformationPaths = CurrentUser.breastInformationPaths

    val boundingBoxesWriter = BoundingBoxesHolder(
        outputDir
    )

    // Boxes are stored as fractions of the full, possibly mirrored, bitmap size rather than as
    // pixels. A box at left 50 in a 200-pixel-wide image is stored with left 0.25.
    boundingBoxesWriter.boundingBoxesData = BoundingBoxesData(
        front = with(facingCameraBitmap) {
            BoundingBoxData(
                facingCameraBoundingBox.left / width,
                facingCameraBoundingBox.top / height,
                facingCameraBoundingBox.width() / width,
                facingCameraBoundingBox.height() / height
            )
        },
        left = with(leftImageBorderBitmap) {
            BoundingBoxData(
                leftImageBorderBoundingBox.left / width,
                leftImageBorderBoundingBox.top / height,
                leftImageBorderBoundingBox.width() / width,
                leftImageBorderBoundingBox.height() / height
            )
        },
        right = with(rightImageBorderBitmap) {
            BoundingBoxData(
                rightImageBorderBoundingBox.left / width,
                rightImageBorderBoundingBox.top / height,
                rightImageBorderBoundingBox.width() / width,
                rightImageBorderBoundingBox.height() / height
            )
        }
    )

    // All six images go to one folder under outputDir. The full images keep the whole bitmap, and
    // the crop images hold the squares.
    val cameraFullImagePath =
        outputDir.resolve("patient/breast/patient_images/full_patient_image_facing_camera.png")
    val leftImageBorderFullImagePath =
        outputDir.resolve("patient/breast/patient_images/full_patient_image_facing_left_image_border.png")
    val rightImageBorderFullImagePath =
        outputDir.resolve("patient/breast/patient_images/full_patient_image_facing_right_image_border.png")
    val cameraFacingImagePath =
        outputDir.resolve("patient/breast/patient_images/crop_patient_image_facing_camera.png")
    val leftImageBorderPath =
        outputDir.resolve("patient/breast/patient_images/crop_patient_image_facing_left_image_border.png")
    val rightImageBorderPath =
        outputDir.resolve("patient/breast/patient_images/crop_patient_image_facing_right_image_border.png")
    // Creating the front image's parent folder is enough because every path shares it.
    // FileOutputStream fails on a missing folder, so this must run before the writers start.
    cameraFullImagePath.parentFile?.also {
        if (it.exists().not()) it.mkdirs()
    }
    val coroutineDispatcher = Dispatchers.IO
    // The nine writes run in parallel on the IO dispatcher and are awaited in list order. An
    // exception in any job is rethrown from await, so the steps below run only once every file has
    // been written.
    listOf(
        async(coroutineDispatcher) {
            saveBitmapPngJob(
                cameraFullImagePath,
                facingCameraBitmap
            )
        },
        async(coroutineDispatcher) {
            savePngCoroutine(
                leftImageBorderFullImagePath,
                leftImageBorderBitmap
            )
        },
        async(coroutineDispatcher) {
            savePngCoroutineAlt(
                rightImageBorderFullImagePath,
                rightImageBorderBitmap
            )
        },
        async(coroutineDispatcher) {
            bitmapPngWriter(
                cameraFacingImagePath,
                facingCamera
            )
        },
        async(coroutineDispatcher) {
            bitmapPngExporter(
                leftImageBorderPath,
                leftImageBorder
            )
        },
        async(coroutineDispatcher) {
            bitmapPngStore(
                rightImageBorderPath,
                rightImageBorder
            )
        },
        async(coroutineDispatcher) {
            // The AR info receives the full front bitmap with its box in pixels, unlike the
            // normalized boxes that the bounding-box writer saves.
            saveArInfoJob(
                outputDir,
                facingCameraBitmap,
                facingCameraBoundingBox
            )
        },
        async(coroutineDispatcher) {
            saveBoundingBoxesJob(
                boundingBoxesWriter
            )
        },
        async(coroutineDispatcher) { fovConfigWriter(photoCaptureViewModel, outputDir) }
    ).forEach { it.await() }
    // This runs only after every write has finished, with replaceExistingDirectory set to true.
    LindappUtils.createCacheDirectories(
        outputDir,
        replaceExistingDirectory = true
    )

    val sourceInformationFinished = true
    // Posting true tells observers of the loading flag that every output file above has been
    // written.
    photoCaptureViewModel.mutableLoading.postValue(sourceInformationFinished)
}
