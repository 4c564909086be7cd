package app.cleanup.sort

import androidx.fragment.app.Fragment
import oO0O0O00.oOOOO0oo.oO0Oo0Oo.oOO00000
import androidx.fragment.app.FragmentManager

class ItemListAdapter constructor(val items: List<Fragment>, fragmentManager: FragmentManager) : oOO00000(fragmentManager, 1) {
    override fun o0ooO(position: Int): Fragment {
        return this.items[position]
    }

    override fun oO000OoO(): Int {
        return this.items.size
    }
}
