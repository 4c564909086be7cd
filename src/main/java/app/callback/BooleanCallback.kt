/*
 * Single-method callback interface that delivers a boolean result to its implementer.
 */
package app.callback

interface BooleanCallback {
    fun onResult(b: Boolean)
}
