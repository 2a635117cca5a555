/*
 * Fetches the minimum app version online, wrapped in a Result.
 */
package com.peldevik.lindapp.network

interface MinimumVersionOnlineDataSourceInterface {
    suspend fun getMinimumVersion(): Result<Int>
}
