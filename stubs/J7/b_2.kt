// Stand-in for Gson's @SerializedName under its minified name J7.b_2 (read by I7.d_2).
package J7

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class b_2(val value: String)
