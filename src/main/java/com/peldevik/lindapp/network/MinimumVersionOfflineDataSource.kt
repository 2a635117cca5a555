/*
 * Caches a minimum version and its expiry time as "version,expiresAt" text in one file under the
 * app's files directory. Every failure is swallowed, so a failed load returns null and a failed
 * save or clear does nothing.
 */
package com.peldevik.lindapp.network

import android.content.Context

class MinimumVersionOfflineDataSource(applicationContext: Context) :
  MinimumVersionOfflineDataSourceInterface {

  companion object {
    const val MINIMUM_VERSION_FILE_NAME = "minimum_version.txt"
  }

  private val filesDir = applicationContext.filesDir

  /**
   * Returns null when the file is missing, a part isn't a number or fewer than two parts exist;
   * e.g. "42,90000" gives 42 to 90000.
   */
  override fun loadMinimumVersion(): Pair<Int, Long>? {
    return try {
      val file = filesDir.resolve(MINIMUM_VERSION_FILE_NAME)
      if (!file.exists()) return null
      val strings = file.readText().split(",")
      val values = strings.map { it.toLong() }
      val minimumVersion = values[0]
      val validUntil = values[1]
      minimumVersion.toInt() to validUntil
    } catch (e: Exception) {
      null
    }
  }

  override fun saveMinimumVersion(version: Int, expiresAt: Long) {
    try {
      filesDir.resolve(MINIMUM_VERSION_FILE_NAME).writeText("$version,$expiresAt")
    } catch (e: Exception) {
      /* nop */
    }
  }

  internal fun clearMinimumVersion() {
    try {
      filesDir.resolve(MINIMUM_VERSION_FILE_NAME).delete()
    } catch (e: Exception) {
      /* nop */
    }
  }
}
