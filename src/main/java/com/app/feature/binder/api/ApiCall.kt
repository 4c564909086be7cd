package com.app.feature.binder.api

import app.net.config.Settings2

/** One keyed value of a [Session], stored under [namespace] and [key] with its [settings]. */
open class ApiCall(
    val namespace: String?,
    val key: String?,
    val session: Session,
    val value: String?,
    val settings: Settings2,
)
