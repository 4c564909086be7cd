/*
 * Callback interface that hands one Boolean result back through onResult.
 */
package app.console.callback

interface BooleanCallback {

    fun onResult(result: Boolean)
}
