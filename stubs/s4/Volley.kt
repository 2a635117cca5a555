// Stand-in: R8's short names of Volley 1.2.1 request classes (com.android.volley.toolbox).
package s4

import android.graphics.Bitmap
import android.widget.ImageView
import com.android.volley.Response
import com.android.volley.toolbox.ImageRequest

typealias h_2 = com.android.volley.toolbox.StringRequest

/** ImageRequest with no size limit (maxWidth and maxHeight 0), the form R8 left. */
open class f_2(
    url: String,
    listener: Response.Listener<Bitmap>,
    scaleType: ImageView.ScaleType,
    config: Bitmap.Config,
    errorListener: Response.ErrorListener,
) : ImageRequest(url, listener, 0, 0, scaleType, config, errorListener)
