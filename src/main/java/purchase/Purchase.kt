package purchase

/** The restore row's handler is the settings view model, and its click the settings ActionRunner. */
typealias PurchaseHandler = app.settings.SettingsViewModel
typealias PurchaseAction = app.settings.ActionRunner
