package app.module.core.ui.tabs.tab

/** A tab of the app's tab bar (its tag, position, type and page), under the name the tab pager's host imports. */
typealias TabItem = app.ui.tab.TabItem
