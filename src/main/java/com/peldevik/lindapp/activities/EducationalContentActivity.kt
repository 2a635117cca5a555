/*
 * Shows the surgeon's educational links, or opens the only link straight away when there is
 * exactly one. onCreate logs an analytics event when the origin extra names a known value, loads
 * the surgeon and an optional logo from internal storage, and sets the content.
 * openEducationalLink records an event, schedules notifications and opens the link in a web view
 * activity, or shows a toast when the link lacks a title or target.
 */
package com.peldevik.lindapp.activities

import D.configureWindow
import app.imaging.ToggleStateViewModel
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import com.peldevik.lindapp.ContactSource
import com.peldevik.lindapp.EducationalOrigin
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.network.LindappUrl
import app.common2.AppHelpers
import app.util.LindappUtils
import java.io.File
import m6.AnalyticsHolder
import app.screens.EducationalContentComposable
import wrappers.BitmapWrapper
import app.theme.isDarkSurgeonPalette
import x6.CrashReporter

class EducationalContentActivity : ComponentActivity() {

    private val contentViewModel by viewModels<ToggleStateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configureWindow(this, isDarkSurgeonPalette(this, false))

        val openedFrom = intent.getStringExtra("activity_opened_from")
        val openedFromEnum = openedFrom?.let { source ->
            runCatching { EducationalOrigin.valueOf(source) }.getOrNull()
        }

        if (openedFromEnum != null) {
            // enabled lives in the view model, so the event is logged once per view-model lifetime
            // and not on every recreation.
            if (!contentViewModel.enabled) {
                AnalyticsHolder.analytics().logEvent(
                    "educational_content_list_opened",
                    Bundle().apply {
                        putString("from", when (openedFromEnum) {
                            EducationalOrigin.MAIN -> "main"
                        })
                    }
                )
                contentViewModel.enabled = true
            }
        }

        val repository = ClinicInformationRepository(applicationContext)
        val surgeon = repository.loadSurgeon()

        var logo: Bitmap? = null
        val file = File(filesDir, "surgeon/logo_intro_left.png")
        if (file.exists()) {
            // A missing or unreadable file leaves the logo null, and the screen gets null.
            logo = try {
                BitmapFactory.decodeFile(file.absolutePath)
            } catch (e: Exception) {
                null
            }
        }

        // A single link is opened directly
        if (surgeon != null && surgeon.educationalContentUrls?.size == 1) {
            openEducationalLink(surgeon.educationalContentUrls!!.single(), 0)
            finish()
        }

        setContent { N0.b_2.b(0, EducationalContentComposable(logo, surgeon, this, 1), currentComposer).invoke(currentComposer, 0) }
    }

    fun openEducationalLink(urlObj: LindappUrl, i: Int) {
        // Event names count from 1, so index 0 logs EdLinkNotOpened1.
        BitmapWrapper(this).logEvent("EdLinkNotOpened${i + 1}")
        LindappUtils.scheduleNotifications(this)
        val linkTitle = urlObj.description
        val url = urlObj.target
        // Both description and target are needed, and otherwise only a short toast is shown.
        if (linkTitle != null && url != null) {
            val intent = AppHelpers.createWebViewIntent(
                linkTitle,
                url,
                ContactSource.EDUCATIONAL_CONTENT,
                this
            )
            startActivity(intent)
        } else {
            Toast.makeText(this, "Problem occurred", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        CrashReporter.get().setCustomKey("last_activity", "EducationalContentActivity")

        super.onResume()
    }
}
