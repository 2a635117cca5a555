package com.peldevik.lindapp

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric

/**
 * Starts the content providers that the manifest declares, in their initOrder, as Android does before the
 * first activity; Robolectric leaves them out. Through them the libraries start (FirebaseApp, WorkManager).
 */
object ManifestProviders {
    @JvmStatic
    fun install() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty().sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(provider.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(cls).create(provider)
        }
    }
}
