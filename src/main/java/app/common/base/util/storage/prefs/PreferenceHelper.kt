package app.common.base.util.storage.prefs

/** The key-value store with Rx reads (app.common.core.base.data.record.prefs), under the name the deep-link pool imports. */
typealias PreferenceHelper = app.common.core.base.data.record.prefs.PreferenceHelper
