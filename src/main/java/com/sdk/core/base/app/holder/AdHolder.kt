package com.sdk.core.base.app.holder

/** The application component's holder, under the name its callers here import. */
typealias AdHolder = app.base.framework.di.core.holder.AppComponentHolder
