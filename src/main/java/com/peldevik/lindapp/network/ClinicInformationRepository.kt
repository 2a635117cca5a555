/*
 * Downloads a clinic's data for a clinic code, saves its policies and surgeon offline, and fetches
 * the surgeon's images into files while reporting progress through a callback.
 * getClinicInformationFromClinicCode checks the coupon and saves the data. It then asks
 * getImageUrlsAndFiles which of five image slots to fetch, skip or delete, and suspends until
 * every slot is counted or one download fails. The three counter fields are reset at the start of
 * each run and shared with its launched download coroutines. The other methods pass straight
 * through to the offline data source.
 */
package com.peldevik.lindapp.network

import android.content.Context
import com.peldevik.lindapp.network.ClinicInformationExceptions.ClinicCodeInvalidException
import com.peldevik.lindapp.network.ClinicInformationExceptions.ClinicImageDownloadException
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util3.getLanguageCode

class ClinicInformationRepository(
    private val clinicInformationDataSource: ClinicInformationHttpDataSource,
    private val clinicOfflineDataSource: SurgeonOfflineDataSourceInterface,
    private val filesDir: File,
    private val languageCode: String,
) {

    /**
     * Constructor for use in the application code
     *
     * @param applicationContext, the App's context needed in datasources
     * @param languageCode, language the App is set to
     */
    constructor(applicationContext: Context, languageCode: String? = null) : this(
        clinicInformationDataSource = HttpDataSource.getInstance(applicationContext),
        clinicOfflineDataSource = ClinicOfflineDataSource(applicationContext.filesDir),
        filesDir = applicationContext.filesDir,
        languageCode = languageCode ?: getLanguageCode(applicationContext),
    )

    /**
     * How many image slots the current run must count before it resumes; -1 until the first run
     * sets it. It is volatile because IO coroutines read it.
     */
    @Volatile
    private var nbrOfImageDownloadsGoal: Int = -1
    private val nbrOfImageDownloadsFinished = AtomicInteger(0)
    /**
     * Lets only the first failed download resume the continuation with an exception; later
     * failures find it already true and do nothing.
     */
    private val imageDownloadsContinuationResumedWithFailure = AtomicBoolean(false)

    suspend fun getClinicInformationFromClinicCode(
        clinicCode: String,
        scope: CoroutineScope,
        refresh: Boolean,
        previousSurgeon: Surgeon? = null,
        progressCallback: (ClinicInformationUpdates) -> Unit = { _ -> },
    ): Result<Unit> {
        // A download failure returns at once, before anything is written to offline storage.
        val (coupon, surgeon, policies) = clinicInformationDataSource.downloadClinicInformation(clinicCode, languageCode).getOrElse {
            return Result.failure(it)
        }

        // runCatching turns the invalid-code exception, any save error and the image exception
        // resumed below into a failed Result.
        return runCatching {
            if (coupon.status == CouponStatus.INVALID) {
                throw ClinicCodeInvalidException()
            }

            progressCallback(ClinicInformationUpdates.CODE_VALID)

            // Policies and surgeon are saved before any image, so they stay stored even if an
            // image download fails later.
            clinicOfflineDataSource.savePolicies(policies, refresh)
            clinicOfflineDataSource.saveSurgeon(surgeon, refresh)

            // Three parallel lists of five entries, in the same slot order: the URL to fetch (null
            // to skip), the target file, and whether to delete that file.
            val (downloadUrlsRaw, filePathsRaw, filesToDeleteIndexRaw) = getImageUrlsAndFiles(surgeon, previousSurgeon, refresh)

            // Deletes only slots whose image the new surgeon dropped. For example, if only the
            // portrait was removed, flags [false,false,true,false,false] delete just the portrait
            // file.
            clinicOfflineDataSource.deleteFiles(filePathsRaw.filterIndexed { idx, _ ->
                filesToDeleteIndexRaw[idx]
            })

            val downloadUrls = downloadUrlsRaw
            val filePaths = filePathsRaw

            // The goal is always five, because skipped slots are counted too. Resetting the
            // counter here keeps a count left over from an earlier run from reaching the goal.
            nbrOfImageDownloadsGoal = downloadUrls.size
            nbrOfImageDownloadsFinished.set(0)
            imageDownloadsContinuationResumedWithFailure.set(false)

            // Downloads run in the caller's scope on the IO dispatcher. If two slots are skipped
            // and three images are saved, the fifth count resumes normally. After a failure the
            // count can never reach five, so the continuation is not resumed twice.
            suspendCancellableCoroutine { cont ->

                // Counts one entry, downloaded or skipped; the last one reports all images there
                // and resumes.
                fun countFinished() {
                    if (nbrOfImageDownloadsFinished.incrementAndGet() == nbrOfImageDownloadsGoal) {
                        progressCallback(ClinicInformationUpdates.ALL_IMAGES_DOWNLOADED)
                        cont.resume(Unit)
                    }
                }

                downloadUrls.zip(filePaths).forEach { (downloadUrl, filePath) ->

                    if (downloadUrl != null) {

                        scope.launch(Dispatchers.IO) {

                            val bitmapResult = clinicInformationDataSource.downloadImage(downloadUrl)

                            // mapCatching turns an exception thrown while saving into a failure,
                            // so a failed save is handled like a failed download.
                            val savedResult = bitmapResult.mapCatching { bitmap ->
                                clinicOfflineDataSource.saveImageToFileSystem(bitmap, filePath)
                            }

                            if (savedResult.isSuccess) {

                                countFinished()
                            } else {
                                if (!imageDownloadsContinuationResumedWithFailure.getAndSet(true)) {
                                    cont.resumeWithException(ClinicImageDownloadException())
                                }
                            }
                        }
                    } else {
                        // A skipped slot is counted at once on the calling thread. If all five are
                        // skipped, the continuation resumes inside this block.
                        countFinished()
                    }
                }
            }

        }
    }

    fun loadPortrait() =
        clinicOfflineDataSource.loadPortraitPhoto()

    fun loadSurgeon(refresh: Boolean = false) =
        clinicOfflineDataSource.loadSurgeon(refresh = refresh)

    /**
     * Gives null when loadSurgeon finds no surgeon.
     */
    fun loadSurgeonColors(refresh: Boolean) =
        clinicOfflineDataSource.loadSurgeon(refresh = refresh)?.colors

    fun loadPolicies(refresh: Boolean) =
        clinicOfflineDataSource.loadPolicies(refresh = refresh)

    fun getFirstOrNullPrivacyPolicy(refresh: Boolean = false) =
        clinicOfflineDataSource.loadPolicies(refresh = refresh).firstOrNull { it.type == PolicyType.PRIVACY }

    /**
     * Keeps every policy except OTHER that has both a name and a url, so the !! below cannot fail.
     */
    fun loadPoliciesForAboutApp(refresh: Boolean): List<AboutAppPolicy> =
        clinicOfflineDataSource.loadPolicies(refresh = refresh).filter { it.type != PolicyType.OTHER && it.url != null && it.name != null }
            .map { AboutAppPolicy(it.name!!, it.url!!) }

    fun clearSurgeonData() {
        clinicOfflineDataSource.clearSurgeonData()
    }

    fun copyTemporaryFilesToPermanent() {
        clinicOfflineDataSource.copyTemporaryFilesToPermanent()
    }

    companion object {
        /** The progress callback for callers that don't follow the progress. */
        fun discardUpdates(update: ClinicInformationUpdates) {}
    }

    private fun getImageUrlsAndFiles(
        surgeon: Surgeon,
        previousSurgeon: Surgeon?,
        refresh: Boolean,
    ): Triple<List<String?>, List<File>, List<Boolean>> {
        val logoUrl = surgeon.logoUrl
        val circleLogoUrl = surgeon.circleLogoUrl
        val portraitUrl = surgeon.portraitUrl
        val logoIntroLeftUrl = surgeon.logoIntroLeftUrl
        val mapLogoLeftUrl = surgeon.mapLogoLeftUrl

        // An URL equal to the previous surgeon's becomes null, so that image is not fetched again.
        // With no previous surgeon, every non-null URL is fetched.
        val imageUrls = listOf(
            if (previousSurgeon?.logoUrl == logoUrl) null else logoUrl,
            if (previousSurgeon?.circleLogoUrl == circleLogoUrl) null else circleLogoUrl,
            if (previousSurgeon?.portraitUrl == portraitUrl) null else portraitUrl,
            if (previousSurgeon?.logoIntroLeftUrl == logoIntroLeftUrl) null else logoIntroLeftUrl,
            if (previousSurgeon?.mapLogoLeftUrl == mapLogoLeftUrl) null else mapLogoLeftUrl,
        )

        // With refresh, images are written to the _tmp names instead of the regular file names.
        val imageFiles = if (refresh) listOf(
            File(filesDir, "surgeon/logo_tmp.png"),
            File(filesDir, "surgeon/circle_logo_tmp.png"),
            File(filesDir, "surgeon/portrait_tmp.png"),
            File(filesDir, "surgeon/logo_intro_left_tmp.png"),
            File(filesDir, "surgeon/map_logo_left_tmp.png")
        ) else listOf(
            File(filesDir, "surgeon/logo.png"),
            File(filesDir, "surgeon/circle_logo.png"),
            File(filesDir, "surgeon/portrait.png"),
            File(filesDir, "surgeon/logo_intro_left.png"),
            File(filesDir, "surgeon/map_logo_left.png")
        )

        // A slot is true only when the previous surgeon had a URL and the new one has none. A URL
        // that changed to another URL is downloaded over the old file rather than deleted.
        val filesToDelete = listOf(
            previousSurgeon?.logoUrl != null && logoUrl == null,
            previousSurgeon?.circleLogoUrl != null && circleLogoUrl == null,
            previousSurgeon?.portraitUrl != null && portraitUrl == null,
            previousSurgeon?.logoIntroLeftUrl != null && logoIntroLeftUrl == null,
            previousSurgeon?.mapLogoLeftUrl != null && mapLogoLeftUrl == null,
        )

        return Triple(imageUrls, imageFiles, filesToDelete)
    }
}
