package oO0O0O00.oOOOO0oo.oO0Oo0Oo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** FragmentPagerAdapter under its shortened name: the subclass gives its pages as o0ooO (getItem) and oO000OoO (getCount). */
abstract class oOO00000(fragmentManager: FragmentManager, behavior: Int) : FragmentPagerAdapter(fragmentManager, behavior) {
    abstract fun o0ooO(position: Int): Fragment

    abstract fun oO000OoO(): Int

    override fun getItem(position: Int): Fragment = o0ooO(position)

    override fun getCount(): Int = oO000OoO()
}
