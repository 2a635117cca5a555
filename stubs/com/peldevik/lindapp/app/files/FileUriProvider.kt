// Stand-in for androidx.core's FileProvider.getUriForFile under the readable name
// com.peldevik.lindapp.app.files.FileUriProvider.getUri: hands on to the real FileProvider.
package com.peldevik.lindapp.app.files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object FileUriProvider {
    @JvmStatic
    fun getUri(context: Context, authority: String, file: File): Uri = FileProvider.getUriForFile(context, authority, file)
}
