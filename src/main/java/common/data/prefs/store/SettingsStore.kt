package common.data.prefs.store

/** The reading settings, under the name the news session manager imports (one implementation: core.common.ui.settings.SettingsStore). */
typealias SettingsStore = core.common.ui.settings.SettingsStore
