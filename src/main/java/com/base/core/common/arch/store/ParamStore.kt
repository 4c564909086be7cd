package com.base.core.common.arch.store

typealias ParamStore = core.ui.data.PageDataStore
