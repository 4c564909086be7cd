/*
 * Used as the body of each QQ clean task, giving every task a fixed pause.
 */
package app.clean.fragment

import kotlinx.coroutines.delay

/**
 * 延迟 700 毫秒后返回 true
 */
suspend fun DelayedCompletionCoroutine(): Boolean {
    delay(700)
    return true
}
