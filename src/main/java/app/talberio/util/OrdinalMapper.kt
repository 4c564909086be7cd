/*
 * Returns a StateEnum's ordinal unchanged for ordinals 0 to 3; any higher ordinal throws
 * NoWhenBranchMatchedException.
 */
package app.talberio.util

import sdk.core.manager.StateEnum

object OrdinalMapper {

    @JvmStatic
    fun toIndex(state: StateEnum): Int {
        return when (state.ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
