package com.app.feed.base.ui

/** The magic camera home's names for the view model's load events ([app.base.ui.BaseViewModel.events]). */
typealias ShowStarted = app.base.ui.EventStarted
typealias ShowFinished = app.base.ui.EventFinished
typealias ShowError = app.base.ui.EventError
