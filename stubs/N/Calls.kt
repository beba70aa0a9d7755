// Stands for the lowered JVM form of Compose composables (material3 1.3.1, coil-compose 2.7.0):
// the shims below hand the app's arguments and its $changed/$default masks on unchanged.
package N

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * Calls a real composable through its lowered static method, so the app's masks (which use the
 * real parameter indices, dropped parameters included) reach the library as they are.
 */
internal object RealCalls {
    private val methods = ConcurrentHashMap<String, Method>()

    fun call(owner: String, name: String, vararg args: Any?): Any? {
        val first = args[0]?.javaClass
        val method = methods.getOrPut("$owner#$name#${first?.name}") {
            Class.forName(owner).methods.single {
                it.name == name && it.parameterCount == args.size &&
                    (first == null || it.parameterTypes[0].isPrimitive || it.parameterTypes[0].isAssignableFrom(first))
            }
        }
        return try {
            method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
