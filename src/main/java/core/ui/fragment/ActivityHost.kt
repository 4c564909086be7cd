package core.ui.fragment

typealias ActivityHost = app.base.framework.android.core.activity.ActivityHost
