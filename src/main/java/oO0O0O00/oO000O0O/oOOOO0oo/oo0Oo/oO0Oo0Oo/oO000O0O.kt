package oO0O0O00.oO000O0O.oOOOO0oo.oo0Oo.oO0Oo0Oo

/** The news list's adapter (item kinds registered by NewsRouter), under the shortened name the news page imports. */
typealias oO000O0O = vendor.ui.list.adapter.flow.NewsFlowManager
