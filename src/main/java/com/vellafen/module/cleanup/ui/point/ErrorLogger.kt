/*
 * Error handler that accepts any Throwable and discards it without any action.
 */
package com.vellafen.module.cleanup.ui.point

internal object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = Unit
}
