package app.base.core.common.data.storage.prefs

/** The app's plain settings store, under the name its callers here import. */
typealias SettingsStore = common.storage.prefs.SettingsStore
