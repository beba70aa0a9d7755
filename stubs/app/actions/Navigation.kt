// Stands for navigation 2.8.5's NavController members under the names the app.actions classes
// call: the current graph, navigate with a NavigateOptions block, the NavGraph companion.
package app.actions

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import nav.NavigateOptions

/** The controller's current graph. */
fun NavController.currentGraph(): NavGraph = graph

/** navigate(route) { … }, the block filling a [NavigateOptions] over the real builder. */
fun NavController.navigate(route: String, options: (Any?) -> Any?) = navigate(route) { options(NavigateOptions(this)) }

/** The NavGraph companion, read before findStartDestination. */
val NavGraph.Companion.rootId: NavGraph.Companion get() = this
