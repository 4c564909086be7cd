package app.core.base.common.shared.bus

/** The shared store of values handed from one page to the next, under the name its callers here import. */
typealias Sink = core.ui.data.PageDataStore
