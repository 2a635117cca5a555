// Local stand-in for Realtime Database's DataSnapshot: a value of the local tree, converted to a bean the way
// the real library does (no-argument constructor, setters or fields, names from @PropertyName, M6.i_2).
package com.google.firebase.database

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class DataSnapshot internal constructor(val key: String?, private val data: Any?) {
    val value: Any? get() = data

    fun exists(): Boolean = data != null

    fun child(path: String): DataSnapshot {
        var node = data
        for (k in path.split('/').filter { it.isNotEmpty() }) node = (node as? Map<*, *>)?.get(k)
        return DataSnapshot(path.substringAfterLast('/'), node)
    }

    fun <T> getValue(cls: Class<T>): T? = convert(data, cls) as T?

    private fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        val cls = (if (type is ParameterizedType) type.rawType else type) as Class<*>
        return when {
            cls == String::class.java -> value as? String ?: throw DatabaseException("Failed to convert value of type ${value.javaClass.name} to String")
            cls == java.lang.Long::class.java || cls == Long::class.javaPrimitiveType -> (value as Number).toLong()
            // toInt() wraps or clamps a number outside the 32-bit range, where Firebase throws a
            // DatabaseException.
            cls == Integer::class.java || cls == Int::class.javaPrimitiveType -> (value as Number).toInt()
            cls == java.lang.Double::class.java || cls == Double::class.javaPrimitiveType -> (value as Number).toDouble()
            cls == java.lang.Float::class.java || cls == Float::class.javaPrimitiveType -> (value as Number).toFloat()
            cls == java.lang.Boolean::class.java || cls == Boolean::class.javaPrimitiveType -> value as Boolean
            // Maps and lists come back unconverted even when their declared type names element
            // classes, which Firebase converts.
            Map::class.java.isAssignableFrom(cls) || List::class.java.isAssignableFrom(cls) || cls == Any::class.java -> value
            value is Map<*, *> -> toBean(value, cls)
            else -> throw DatabaseException("Failed to convert value of type ${value.javaClass.name} to ${cls.name}")
        }
    }

    private fun toBean(map: Map<*, *>, cls: Class<*>): Any {
        val bean = try {
            cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: NoSuchMethodException) {
            throw DatabaseException("Class ${cls.name} does not define a no-argument constructor.")
        }
        val setters = HashMap<String, Method>()
        // Only public setters are filled here; Firebase also sets public fields.
        for (m in cls.methods) {
            if (m.name.startsWith("set") && m.name.length > 3 && m.parameterTypes.size == 1) {
                setters[propertyName(m) ?: m.name.substring(3).replaceFirstChar { it.lowercase() }] = m
            }
        }
        for ((k, v) in map) {
            val setter = setters[k as String] ?: continue
            setter.invoke(bean, convert(v, setter.genericParameterTypes[0]))
        }
        return bean
    }

    private fun propertyName(m: Method): String? =
        m.getAnnotation(M6.i_2::class.java)?.value
}
