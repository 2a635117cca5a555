/*
 * Serves two unrelated roles, chosen by constructor and both held in the untyped fields store and
 * reviewInformation. When built from a callback, a() reads each camera frame whose format is one
 * of three YUV formats, decodes a QR code from its first plane, and passes the parsed token and
 * clinic code to the callback. When built from a Context, recordEvent counts visits and tool uses
 * in a PlayStoreReviewInformation loaded from play_store_review.json and saves it after each
 * event, and shouldShowReviewRequest tests that state. Calling a method of the other role fails on
 * the casts with ClassCastException.
 */
package com.peldevik.lindapp

import S.FileDirectory
import android.content.Context
import android.graphics.ImageFormat
import java.io.File

class ReviewQrAnalyzer private constructor(val store: Any, val reviewInformation: Any) : app.util3.C_2 {

    constructor(callback: (MentorQrCodeInfo) -> Unit) : this(
        callback,
        listOf(ImageFormat.YUV_420_888, ImageFormat.YUV_422_888, ImageFormat.YUV_444_888),
    )

    /**
     * recordEvent writes under this FileDirectory's directory, while loadReviewInformation reads
     * play_store_review.json straight from filesDir.
     */
    constructor(context: Context) : this(
        FileDirectory(context.filesDir, 20),
        loadReviewInformation(context),
    )

    override fun a(frame: y.j0_2) {
        val image = frame.b

        // Closing waits for the finally block, so a decoded frame and a failed one are both
        // closed.
        val resetFrame = {
            frame.close()
        }

        // Frames whose u() format is not in the accepted list return here, before any decoding.
        if (image.u() !in reviewInformation as List<Int>) {
            return
        }

        // Only the first plane is read. rewind resets the position, so remaining covers the whole
        // buffer even after an earlier read.
        val imageBuffer = image.d().first().a()
        imageBuffer.rewind()
        val byteArray = ByteArray(imageBuffer.remaining())
        imageBuffer.get(byteArray)
        val source = J3.e(byteArray, frame.f, frame.X, frame.f, frame.X)
        val binaryBitmap = b8.b_2(f8.e(source))
        try {
            val reader = b8.f_2()
            val hints = mapOf(
                b8.d_2.POSSIBLE_FORMATS to arrayListOf(b8.a.QR_CODE),
            )
            reader.c(hints)
            reader.c(null)

            // a holds the decoded text. parseLoginLink turns it into MentorQrCodeInfo or null, and
            // the callback runs only for a non-null result.
            val result = reader.b(binaryBitmap).a
            val loginLink = parseLoginLink(result)

            loginLink?.let { (store as (MentorQrCodeInfo) -> Unit).invoke(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            resetFrame()
        }
    }

    /**
     * Records an event which will be saved for calculating if the Google PlayStore review dialog
     * should be shown to the user.
     */
    fun recordEvent(event: VisitEvent) {
        // The object is changed in place, so shouldShowReviewRequest on the same instance sees the
        // new counts even before the file is written.
        val mutableReviewInformation = reviewInformation as PlayStoreReviewInformation

        // Signal that an event has been received: Initialize start time with the current
        // time in milliseconds if this is the first event received
        if (mutableReviewInformation.timeStampOfFirstEverEvent < 0) {
            mutableReviewInformation.timeStampOfFirstEverEvent = System.currentTimeMillis()
        }

        // Record the triggered event for calculating whether the Google PlayStore Review dialog
        // should be shown to the user at all
        when (event) {
            VisitEvent.VISIT_MAIN -> {
                // Counters stop at Int.MAX_VALUE. The early return also skips saving, so a
                // first-event timestamp set earlier in that call stays only in memory.
                if (mutableReviewInformation.numberOfMainActivityVisits == Int.MAX_VALUE) {
                    return
                }
                mutableReviewInformation.numberOfMainActivityVisits++
            }

            VisitEvent.VISIT_SIMULATION -> {
                if (mutableReviewInformation.numberOfSimulationActivityVisits == Int.MAX_VALUE) {
                    return
                }
                mutableReviewInformation.numberOfSimulationActivityVisits++
            }

            VisitEvent.TOOL_USED -> {
                if (mutableReviewInformation.numberOfToolsUsed == Int.MAX_VALUE) {
                    return
                }
                mutableReviewInformation.numberOfToolsUsed++
            }

            // Seeing a review request is itself an event which resets the "permission" of being able
            // to request a review!
            VisitEvent.REVIEW_REQUEST -> mutableReviewInformation.lastTimeUserHasBeenShownRequest =
                System.currentTimeMillis()
        }

        // Save updated review information to a file
        val file = File(
            (store as FileDirectory).directory,
            "play_store_review.json",
        )
        // Write failures are logged through x6.d_2.a() and swallowed, which leaves the in-memory
        // state ahead of the file.
        try {
            file.writeText(
                I7.d_2().e(mutableReviewInformation),
            )
        } catch (e: Exception) {
            x6.d_2.a().b("Error writing PlayStoreReviewInformation")
            x6.d_2.a().c(e)
        }
    }

    /**
     * The request needs at least 3 main visits, 2 simulation visits and one tool use, plus
     * 86,400,000 ms since the first event and 432,000,000 ms since the last request. With those
     * counts, a first event two days ago and a last request six days ago, it returns true. A last
     * request four days ago makes it false.
     */
    fun shouldShowReviewRequest(): Boolean {
        val currentTime = System.currentTimeMillis()
        val information = reviewInformation as PlayStoreReviewInformation

        // The review request is only shown when every condition holds
        val booleanList = listOf(
            information.numberOfMainActivityVisits >= 3,
            information.numberOfSimulationActivityVisits >= 2,
            currentTime - information.timeStampOfFirstEverEvent >= 1 * 24 * 3_600_000,
            currentTime - information.lastTimeUserHasBeenShownRequest >= 5 * 24 * 3_600_000,
            information.numberOfToolsUsed >= 1,
        )

        return booleanList.all { it }
    }

    companion object {
        /**
         * The prefix is built once by y.d_2.O from a base address and a path segment, and is
         * matched anywhere in the link.
         */
        private val URI_PREFIX = y.d_2.O("https://qr-login.example/app/", "login")

        /**
         * A null link, or one without the prefix, gives null. Otherwise the text after the first
         * prefix is split: for a remainder ?token=abc&code=42, token is abc and clinicCode is 42.
         * If token= or code= is missing, that field becomes the whole remainder up to its first &.
         */
        @JvmStatic
        fun parseLoginLink(link: String?): MentorQrCodeInfo? {
            if (link == null) return null
            if (!link.contains(URI_PREFIX)) return null
            val withoutPrefix = link.substringAfter(URI_PREFIX, link)
            val token = withoutPrefix.substringAfter("token=", withoutPrefix).substringBefore("&")
            val clinicCode = withoutPrefix.substringAfter("code=", withoutPrefix).substringBefore("&")
            return MentorQrCodeInfo(token, clinicCode)
        }

        /**
         * A missing file, or any read or parse failure, yields a default
         * PlayStoreReviewInformation, and failures are logged as well.
         */
        private fun loadReviewInformation(context: Context): PlayStoreReviewInformation {
            val file = File(context.filesDir, "play_store_review.json")
            if (file.exists()) {
                return try {
                    I7.d_2().b(
                        PlayStoreReviewInformation::class.java,
                        file.readText(),
                    )
                } catch (e: Exception) {
                    x6.d_2.a().b("Error reading PlayStoreReviewInformation")
                    x6.d_2.a().c(e)

                    PlayStoreReviewInformation()
                }
            } else {
                return PlayStoreReviewInformation()
            }
        }
    }
}
