package app.core.common.base.lib.cache

typealias DCUtil = core.ui.data.PageDataStore
