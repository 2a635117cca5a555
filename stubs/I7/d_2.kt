// Stand-in for Gson (com.google.gson.Gson) under its minified name I7.d_2: hands on to the real Gson.
// Fields named by the minified @SerializedName (J7.b_2) or json.JsonKey are read and written under those names.
package I7

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class d_2 {
    private val gson: Gson = GsonBuilder().setFieldNamingStrategy { field ->
        field.getAnnotation(J7.b_2::class.java)?.value
            ?: field.getAnnotation(json.JsonKey::class.java)?.value
            ?: FieldNamingPolicy.IDENTITY.translateName(field)
    }.create()

    /** Gson.fromJson(String, Class). */
    fun <T> b(cls: Class<T>, json: String?): T = gson.fromJson(json, cls)

    /** Gson.toJson(Object). */
    fun e(value: Any?): String = gson.toJson(value)
}
