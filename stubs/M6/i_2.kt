// Stand-in for Realtime Database's @PropertyName under its minified name M6.i_2: the name a bean property has
// in the database (read by the local DataSnapshot.getValue).
package M6

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class i_2(val value: String)
