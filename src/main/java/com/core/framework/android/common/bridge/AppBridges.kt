package com.core.framework.android.common.bridge

typealias AppBridges = core.ui.data.PageDataStore
