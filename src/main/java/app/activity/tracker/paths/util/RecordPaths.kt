package app.activity.tracker.paths.util

/** A junk record's relative folder, under the name the document scanner imports (one implementation: app.network.text.TextUtils2). */
typealias RecordPaths = app.network.text.TextUtils2
