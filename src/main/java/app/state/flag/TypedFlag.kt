/*
 * Pairs an integer type key with a lazily evaluated boolean supplier.
 */
package app.state.flag

data class TypedFlag(
    val type: Int,
    val value: () -> Boolean,
)
