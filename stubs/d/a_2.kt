// Stands for activity-compose 1.9.3's ComponentActivity.setContent.
package d

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

object a_2 {
    @JvmStatic
    fun a(activity: ComponentActivity, content: Any?) = activity.setContent(content = Y.a_2.real<@Composable () -> Unit>(content))
}
