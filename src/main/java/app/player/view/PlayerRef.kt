/*
 * Wraps a Disposable state so it can be posted on the view's events. Equality and hash follow the
 * wrapped value, so refs to equal states match.
 */
package app.player.view

class PlayerRef(val player: Disposable) {

    override fun equals(o: Any?): Boolean {
        return if (this === o) true else o is PlayerRef && player == o.player
    }

    override fun hashCode(): Int {
        return player.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 27))
            .append(player)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(17), 56, builder)
    }
}
