package common.preference

/** The settings pages' base under the name their callers import; see [lib.preference.BasePreferenceFragment]. */
typealias BasePreferenceFragment = lib.preference.BasePreferenceFragment
