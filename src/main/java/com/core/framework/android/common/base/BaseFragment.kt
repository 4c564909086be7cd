package com.core.framework.android.common.base

/** The pages' fragment base, as the routed fragments are handed over. */
typealias BaseFragment = androidx.fragment.app.Fragment
