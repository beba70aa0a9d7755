// Stands for navigation 2.8.5's NavGraph.Companion (findStartDestination) under a renamed name.
package graph

import androidx.navigation.NavGraph

object GraphLookup {
    /** The graph's start destination, followed through nested graphs. */
    @JvmStatic
    fun findStartDestination(graph: NavGraph) = with(NavGraph) { graph.findStartDestination() }
}
