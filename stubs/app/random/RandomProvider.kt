// Stands for kotlin-stdlib 2.1.20: Random.Default and Random.asJavaRandom() under renamed names.
package app.random

import kotlin.random.Random
import kotlin.random.asJavaRandom

object RandomProvider {
    object DEFAULT {
        @JvmStatic fun javaRandom(): java.util.Random = Random.Default.asJavaRandom()
    }
}
