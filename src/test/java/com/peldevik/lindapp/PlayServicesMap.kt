package com.peldevik.lindapp

import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzap
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Test stand-in for the map that Google Play services gives a map view (Robolectric has no Play services, so the view
 * reports that the map won't run): the view hands out a map that reports it loaded, moves its camera as asked, keeps
 * the markers added to it ([markers]) and passes a tap on one of them ([tap]) to its marker click listener. Nothing is
 * drawn. Use with `@Config(shadows = [PlayServicesMap::class], instrumentedPackages = ["com.google.android.gms.maps"])`.
 * The Maps SDK reaches the map through its delegates; the ones below carry the SDK's minified method names.
 */
@Implements(MapView::class)
class PlayServicesMap : ShadowViewGroup() {
    val markers = mutableListOf<PlacedMarker>()
    private var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
    private var onMarkerClick: zzav? = null
    private var onCameraIdle: zzp? = null
    private val main = Handler(Looper.getMainLooper())

    private val map by lazy {
        GoogleMap(proxy(IGoogleMapDelegate::class.java) { method, args ->
            when (method.name) {
                "getCameraPosition" -> camera
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                    @Suppress("UNCHECKED_CAST")
                    camera = ObjectWrapper.unwrap<(CameraPosition) -> CameraPosition>(args!![0] as IObjectWrapper)(camera)
                    // zzc: the animation's onFinish; zzb: onCameraIdle.
                    main.post { (args.last() as? zzd)?.zzc(); onCameraIdle?.zzb() }
                }
                "addMarker" -> PlacedMarker(args!![0] as MarkerOptions).also { markers += it }.delegate
                "clear" -> markers.clear()
                "setOnMarkerClickListener" -> { onMarkerClick = args!![0] as zzav? }
                "setOnCameraIdleListener" -> { onCameraIdle = args!![0] as zzp? }
                "getProjection" -> proxy(IProjectionDelegate::class.java) { inner, _ ->
                    if (inner.name == "getVisibleRegion") visibleRegion() else default(inner)
                }
                // zzb: onMapLoaded. The map is loaded from the start.
                "setOnMapLoadedCallback" -> (args!![0] as zzap?)?.let { main.post(it::zzb) }
                else -> default(method)
            }
        })
    }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        CameraUpdateFactory.zza(cameraUpdates)
        BitmapDescriptorFactory.zza(icons)
        shown = this
        main.post { callback.onMapReady(map) }
    }

    /** The region that the view shows around the camera's target at its zoom (Web Mercator, tiles of 256 dp). */
    private fun visibleRegion(): VisibleRegion {
        val size = 256 * 2.0.pow(camera.zoom.toDouble()) * realView.resources.displayMetrics.density
        val x = (camera.target.longitude + 180) / 360 * size
        val y = (0.5 - ln(tan(PI / 4 + Math.toRadians(camera.target.latitude) / 2)) / (2 * PI)) * size
        fun at(dx: Int, dy: Int) = LatLng(Math.toDegrees(atan(sinh(PI * (1 - 2 * (y + dy) / size)))), (x + dx) / size * 360 - 180)
        val (w, h) = realView.width / 2 to realView.height / 2
        val (nearLeft, nearRight, farLeft, farRight) = listOf(at(-w, h), at(w, h), at(-w, -h), at(w, -h))
        return VisibleRegion(nearLeft, nearRight, farLeft, farRight, LatLngBounds(nearLeft, farRight))
    }

    /** Taps the marker titled [title] (the top one, added last): the map's marker click listener (zzb: onMarkerClick) gets it. */
    fun tap(title: String) {
        onMarkerClick?.zzb(markers.last { it.title == title }.delegate)
    }

    /** A marker on the map (the SDK's Marker calls its delegate [delegate]). */
    inner class PlacedMarker(options: MarkerOptions) {
        var position: LatLng = options.position
        var title: String? = options.title

        val delegate: zzah = proxy(zzah::class.java) { method, args ->
            when (method.name) {
                "zzj" -> position
                "zzw" -> { position = args!![0] as LatLng }
                "zzm" -> title
                "zzA" -> { title = args!![0] as String? }
                "zzo" -> markers.remove(this)
                // zzE: equals, zzg: hashCode (the SDK makes a new Marker for the same delegate on each click).
                "zzE" -> args!![0] === delegate
                "zzg" -> System.identityHashCode(delegate)
                else -> default(method)
            }
        }
    }

    companion object {
        /** The map of the map view that asked for its map last. */
        @JvmStatic
        var shown: PlayServicesMap? = null

        /** Camera updates: each wraps the move from the map's camera position to the new one (a position given). */
        private val cameraUpdates = proxy(ICameraUpdateFactoryDelegate::class.java) { method, args ->
            if (method.name != "newCameraPosition") throw UnsupportedOperationException(method.name)
            ObjectWrapper.wrap { _: CameraPosition -> args!![0] as CameraPosition }
        }

        /** Marker icons: each keeps what it is made of. */
        private val icons = proxy(zzi::class.java) { _, args -> ObjectWrapper.wrap(args?.toList().orEmpty()) }

        /** [handle]'s answer for a call on a delegate, where Unit stands for no answer. */
        private fun <T> proxy(type: Class<out T>, handle: (Method, Array<out Any?>?) -> Any?): T {
            lateinit var self: Any
            self = Proxy.newProxyInstance(type.classLoader, arrayOf(type), InvocationHandler { _, method, args ->
                when (method.name) {
                    "equals" -> args!![0] === self
                    "hashCode" -> System.identityHashCode(self)
                    "toString" -> type.name
                    else -> handle(method, args).takeUnless { it == Unit }
                }
            })
            @Suppress("UNCHECKED_CAST")
            return self as T
        }

        /** What a call that the map does nothing for answers: nothing, or a delegate that does nothing. */
        private fun default(method: Method): Any? = when (val type = method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            else -> if (type.isInterface) proxy(type) { inner, _ -> default(inner) } else null
        }
    }
}
