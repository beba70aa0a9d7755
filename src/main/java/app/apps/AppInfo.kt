package app.apps

/** A picker grid's icon. */
typealias AppInfo = app.iconpicker.PickerIcon
