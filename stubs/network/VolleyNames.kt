// Volley's classes under the readable names of the decompiled code (package network): Header, Request (NetRequest, a
// view of a real request with its cache entry), NetworkResponse (NetResponse, with the four-argument form the code
// calls) and VolleyLog (ErrorLog).
package network

import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyLog

typealias Header = com.android.volley.Header

/** A request and its cache entry, if it has one. */
class NetRequest(val request: Request<*>) {
    val cacheEntry: CacheEntry? = request.cacheEntry?.let { CacheEntry(it) }
}

/** A cache entry's body, its header list (null in entries of old caches) and its header map. */
class CacheEntry(entry: Cache.Entry) {
    val data: ByteArray? = entry.data
    val headerList: List<Header>? = entry.allResponseHeaders
    val headerMap: Map<String, String> = entry.responseHeaders ?: emptyMap()
}

/** NetworkResponse(statusCode, data, notModified, headers), with no network time. */
class NetResponse(statusCode: Int, data: ByteArray?, notModified: Boolean, headers: List<Header>) :
    NetworkResponse(statusCode, data, notModified, 0L, headers)

object ErrorLog {
    @JvmStatic
    fun d(message: String) = VolleyLog.d(message)
}
