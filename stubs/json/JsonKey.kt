// Stand-in for Gson's @SerializedName under the name json.JsonKey (read by I7.d_2).
package json

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonKey(val value: String)
