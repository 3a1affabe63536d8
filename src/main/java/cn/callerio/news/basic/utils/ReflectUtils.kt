package cn.callerio.news.basic.utils

/** Reads and writes an object's fields by name, private ones included (also inherited ones). */
class ReflectUtils private constructor(private val target: Any) {

    /** The value of the field name, to reflect on in turn. */
    fun field(name: String): ReflectUtils = ReflectUtils(find(name).get(target)!!)

    fun setField(name: String, value: Any?): ReflectUtils = apply { find(name).set(target, value) }

    private fun find(name: String): java.lang.reflect.Field {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                return type.getDeclaredField(name).apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException(name)
    }

    companion object {
        @JvmStatic
        fun on(target: Any): ReflectUtils = ReflectUtils(target)
    }
}
