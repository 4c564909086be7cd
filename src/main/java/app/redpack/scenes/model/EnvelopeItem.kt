package app.redpack.scenes.model

/** An envelope of the envelope check: its icon, name, host and result (the scenes' host item, app.model.notice.PriorityItem). */
typealias EnvelopeItem = app.model.notice.PriorityItem
