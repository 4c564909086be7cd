/*
 * Declares one no-argument callback method, onFinished, for reporting completion.
 */
package app.home.service

interface OnFinishedCallback {
    fun onFinished()
}
