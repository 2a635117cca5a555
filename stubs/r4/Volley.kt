// Stand-in: R8's short names of Volley 1.2.1 classes (com.android.volley), as aliases of the real classes.
// Their renamed members are in com/peldevik/lindapp/network/VolleyMembers.kt.
package r4

typealias m_2 = com.android.volley.RequestQueue
typealias r_2 = com.android.volley.VolleyError
typealias i_2 = com.android.volley.NoConnectionError
typealias d_2 = com.android.volley.TimeoutError
typealias b_2 = com.android.volley.Cache.Entry
