package app.base

typealias ActivityHost = app.base.framework.android.core.activity.ActivityHost
