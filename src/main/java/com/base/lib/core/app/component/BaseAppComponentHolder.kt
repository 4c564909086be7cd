package com.base.lib.core.app.component

import app.base.framework.di.core.holder.BaseAppComponent

/** The application-wide component, under the name its callers here import. */
val baseAppComponent: BaseAppComponent
    get() = app.base.framework.di.core.holder.baseAppComponent
