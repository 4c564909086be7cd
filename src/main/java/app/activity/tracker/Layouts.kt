package app.activity.tracker

/** The full-screen ad page's log router, under the name the page logs with (app.keyboard.files.StoragePathHolder). */
typealias Layouts = app.keyboard.files.StoragePathHolder
