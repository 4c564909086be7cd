/*
 * Runs block and prints any thrown error's stack trace instead of rethrowing it.
 */
package app.network.client

suspend fun runScopeBlock(block: suspend () -> Unit) {
    runCatching {
        block.invoke()
    }.onFailure {
        it.printStackTrace()
    }
}
