package com.app.core.context

import android.content.Context

/** The application's context, under the name its callers here import (one implementation: app.util.context). */
fun getAppContext(): Context = app.util.context.getAppContext()
