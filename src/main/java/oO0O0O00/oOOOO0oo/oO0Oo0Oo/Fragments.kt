package oO0O0O00.oOOOO0oo.oO0Oo0Oo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** androidx.fragment.app.Fragment, under the shortened name its Kotlin callers import. */
typealias o0OOo0o0_2 = Fragment

/** androidx.fragment.app.FragmentManager, under the shortened name its Kotlin callers import. */
typealias oOO0oo0o = FragmentManager

/** androidx.fragment.app.FragmentStatePagerAdapter, under the shortened name its Kotlin callers extend. */
typealias o0OOOoO = FragmentStatePagerAdapter
