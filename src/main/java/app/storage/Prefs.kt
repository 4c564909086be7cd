package app.storage

/** The app's plain settings, under the name the start module imports. */
typealias Prefs = common.storage.prefs.SettingsStore
