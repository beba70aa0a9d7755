package navigation

/** The destinations as the bottom bar names them. */
typealias Screen = app.routes.Route
