/*
 * Declares one accessor that returns an IntentHandler.
 */
package app.intent.dispatch

interface IntentHandlerProvider {
    fun getIntentHandler(): IntentHandler
}
