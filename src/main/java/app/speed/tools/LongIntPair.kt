package app.speed.tools

import java.io.Serializable

data class LongIntPair(
    var type: Long? = 0,
    var order: Int? = -1
) : Serializable {

    // Equality, and so the hash, is decided by the order value only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LongIntPair
        if (order != other.order) return false
        return true
    }

    override fun hashCode(): Int = order?.hashCode() ?: 0
}
