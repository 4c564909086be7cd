package app.about.feed.data.prefs

/** The welcome dialogs' settings, under the name its callers here import. */
typealias AppPreferences = app.about.feed.data.local.AppPreferences
