/*
 * Wraps one string; equality, hashing and copy depend on it alone.
 */
package data.model

data class NamedKey(
    val value: String,
)
