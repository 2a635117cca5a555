/*
 * Supplies the minimum app version, preferring an unexpired cached value and otherwise asking the
 * online source, caching each successful answer for fifteen minutes.
 */
package com.peldevik.lindapp.network

import android.content.Context

class MinimumVersionRepository(
  private val minimumVersionDataSource: MinimumVersionOnlineDataSourceInterface,
  private val minimumVersionOfflineDataSource: MinimumVersionOfflineDataSourceInterface,
) {

  constructor(applicationContext: Context) : this(
    HttpDataSource.getInstance(applicationContext),
    MinimumVersionOfflineDataSource(applicationContext)
  )

  companion object {
    const val CACHE_WINDOW_MINUTES = 15
  }

  /**
   * A failed remote call is returned as is and not cached, and an expired cached value is not used
   * as a fallback.
   */
  suspend fun getMinimumVersion(): Result<Int> {
    val cachedMinimumVersion = minimumVersionOfflineDataSource.loadMinimumVersion()
    if (cachedMinimumVersion != null) {
      val (cachedVersion, expiresAt) = cachedMinimumVersion
      if (expiresAt > System.currentTimeMillis()) {
        return Result.success(cachedVersion)
      }
    }
    val remoteMinimumVersionResult = minimumVersionDataSource.getMinimumVersion()
    // Expiry is counted from after the remote call: 15 * 60 * 1000 = 900000 ms added to the
    // current time.
    val expiresAt = System.currentTimeMillis() + CACHE_WINDOW_MINUTES * 60 * 1000
    remoteMinimumVersionResult.getOrNull()?.let { remoteVersion ->
      minimumVersionOfflineDataSource.saveMinimumVersion(remoteVersion, expiresAt)
    }
    return remoteMinimumVersionResult
  }
}
