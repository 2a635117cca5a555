// Stand-in: R8's short member names of Volley 1.2.1, as the network files call them on the classes of r4 (Volley.kt).
package com.peldevik.lindapp.network

import com.android.volley.NetworkResponse
import com.android.volley.Request

/** RequestQueue.add */
internal fun <T> r4.m_2.a(request: Request<T>): Request<T> = add(request)

/** VolleyError.networkResponse */
internal val r4.r_2.a: NetworkResponse? get() = networkResponse

/** NetworkResponse.statusCode; null without a response (no connection, time-out). */
internal val NetworkResponse?.a: Int? get() = this?.statusCode

/** Cache.Entry.ttl */
internal var r4.b_2.e: Long
    get() = ttl
    set(value) { ttl = value }

/** Cache.Entry.softTtl */
internal var r4.b_2.f: Long
    get() = softTtl
    set(value) { softTtl = value }
