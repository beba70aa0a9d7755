package app.iconpicker

/** IconPickerActivity's companion object; the activity keeps its constants as its own fields. */
class IconPickerActivityCompanion
