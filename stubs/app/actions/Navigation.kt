// Stands for navigation 2.8.5's NavController members under the names the app.actions classes
// call: navigate with a NavigateOptions block.
package app.actions

import androidx.navigation.NavController
import nav.NavigateOptions

/** navigate(route) { … }, the block filling a [NavigateOptions] over the real builder. */
fun NavController.navigate(route: String, options: (Any?) -> Any?) = navigate(route) { options(NavigateOptions(this)) }
