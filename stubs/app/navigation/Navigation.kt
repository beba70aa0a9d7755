// Stands for navigation 2.8.5's NavHostController and NavGraphBuilder under renamed names.
package app.navigation

typealias RouteController = androidx.navigation.NavHostController
typealias RouteGraphBuilder = androidx.navigation.NavGraphBuilder
