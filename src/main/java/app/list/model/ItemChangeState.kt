package app.list.model

/** One notification come ([enabled]) or gone (not [enabled]); [active] while the change is still to be shown. */
data class ItemChangeState(val entry: NotifyEntry?, val active: Boolean, val enabled: Boolean)
