package app.cleanup.sort

import oO0O0O00.oOOOO0oo.oO0Oo0Oo.o0OOo0o0_2
import oO0O0O00.oOOOO0oo.oO0Oo0Oo.oOO00000
import oO0O0O00.oOOOO0oo.oO0Oo0Oo.oOO0oo0o

class ItemListAdapter constructor(val items: List<o0OOo0o0_2>, fragmentManager: oOO0oo0o) : oOO00000(fragmentManager, 1) {
    override fun o0ooO(position: Int): o0OOo0o0_2 {
        return this.items[position]
    }

    override fun oO000OoO(): Int {
        return this.items.size
    }
}
