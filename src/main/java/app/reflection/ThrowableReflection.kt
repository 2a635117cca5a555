/*
 * Looks up Throwable's public addSuppressed(Throwable) method once, when the object initializes,
 * and leaves the property null if no such method is found.
 */
package app.reflection

import java.lang.reflect.Method

object ThrowableReflection {
    @JvmStatic
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.find { method ->
            method.name == "addSuppressed" &&
                    method.parameterTypes.singleOrNull() == Throwable::class.java
        }
        methods.find { method -> method.name == "getSuppressed" }
    }
}
