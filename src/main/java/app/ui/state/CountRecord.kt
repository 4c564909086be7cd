package app.ui.state

/** The key-value store's count record (app.common.core.base.data.record.CountRecord), under the name its callers here import. */
typealias CountRecord = app.common.core.base.data.record.CountRecord
