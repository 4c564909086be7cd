package com.utilkit.core.common.storage.prefs

/** The app's plain settings, under the name its callers here import. */
typealias PreferenceUtils = common.storage.prefs.SettingsStore
