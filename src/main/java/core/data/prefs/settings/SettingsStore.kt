package core.data.prefs.settings

/** The reading settings, under the name the text-size dialog imports (one implementation: core.common.ui.settings.SettingsStore). */
typealias SettingsStore = core.common.ui.settings.SettingsStore
