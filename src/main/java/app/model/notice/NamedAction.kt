/*
 * Pairs a label with a suspending action that reports success as a Boolean, plus a mutable
 * revision counter.
 */
package app.model.notice

class NamedAction(val label: String,val action: suspend () -> Boolean) {
    var revision: Int = 1
    /**
     * Revision is left out of equality and hashing. The action is compared with the function
     * object's own equals, which for lambdas is identity, so two separately built lambdas never
     * match.
     */
    override fun equals(other: Any?): Boolean = (this === other) || (other is NamedAction && label==other.label && action==other.action)
    override fun hashCode(): Int = (label.hashCode() * 31 + action.hashCode())
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 71)).append(label)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 119)).append(action)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(58), 19, builder)
    }
}
