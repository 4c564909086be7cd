package com.app.base.core.ui.activity.router

/** A page with the router to open routes from it (app.ui.route.Inflater), under the name its callers here import. */
typealias RouterContext = app.ui.route.Inflater
