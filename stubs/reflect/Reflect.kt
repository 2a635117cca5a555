package reflect

/** kotlin.reflect.KClass under a readable name. */
typealias KClass<T> = kotlin.reflect.KClass<T>
