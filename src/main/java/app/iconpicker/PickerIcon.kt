/*
 * Holds one icon's drawable name, title and resource id; the secondary constructor builds
 * lowercase search text from title and name.
 */
package app.iconpicker

data class PickerIcon(
    val drawableName: String,
    val title: String,
    val resourceId: Int,
    val searchText: String
) {
    constructor(
        resourceId: Int,
        drawableName: String,
        title: String
    ) : this(
        drawableName,
        title,
        resourceId,
        "${title.lowercase()} ${drawableName.lowercase()}"
    )
}
