/*
 * Saves and loads the minimum version and its expiry; loading may give null.
 */
package com.peldevik.lindapp.network

interface MinimumVersionOfflineDataSourceInterface {
    fun loadMinimumVersion(): Pair<Int, Long>?
    fun saveMinimumVersion(version: Int, expiresAt: Long)
}
