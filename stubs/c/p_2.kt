// Stands for activity 1.9.3's EdgeToEdge.enable (ComponentActivity.enableEdgeToEdge).
package c

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object p_2 {
    @JvmStatic
    fun b(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
