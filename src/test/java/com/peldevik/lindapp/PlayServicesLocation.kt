package com.peldevik.lindapp

import android.app.Activity
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test stand-in for the device's Google Play services location provider (Robolectric has no Play services): the
 * fused location client reports [location] as the last location and to each location listener. Use with
 * `@Config(shadows = [PlayServicesLocation::class], instrumentedPackages = ["com.google.android.gms.location"])`.
 */
@Implements(LocationServices::class)
class PlayServicesLocation {
    companion object {
        @JvmStatic
        var location: Location? = null

        @Implementation
        @JvmStatic
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client()

        @Implementation
        @JvmStatic
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client()

        private fun client(): FusedLocationProviderClient =
            Proxy.newProxyInstance(PlayServicesLocation::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                when (method.name) {
                    "getLastLocation" -> Tasks.forResult(location)
                    "requestLocationUpdates" -> {
                        (args?.firstOrNull { it is LocationListener } as LocationListener?)?.let { listener -> location?.let(listener::onLocationChanged) }
                        Tasks.forResult<Void>(null)
                    }
                    else -> Tasks.forResult<Any>(null)
                }
            } as FusedLocationProviderClient

        /** A device location at the given coordinates. */
        fun at(latitude: Double, longitude: Double) = Location("fused").apply {
            this.latitude = latitude
            this.longitude = longitude
        }
    }
}
