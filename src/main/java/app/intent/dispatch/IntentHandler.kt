/*
 * Declares Int-returning open and resolve operations, each taking a context and an intent.
 */
package app.intent.dispatch

import android.content.Context
import android.content.Intent

interface IntentHandler {
    fun tryOpen(context: Context, intent: Intent): Int
    fun tryResolve(context: Context, intent: Intent): Int
}
