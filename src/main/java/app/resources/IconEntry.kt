package app.resources

/** A pack icon resolved to its drawable resource, as the dashboard lists it. */
data class IconEntry(val resourceId: Int, val drawableName: String)
