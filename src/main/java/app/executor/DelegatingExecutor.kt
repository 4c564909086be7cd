/*
 * Adapts an ExecutorDelegate to java.util.concurrent.Executor by passing each runnable straight to
 * it.
 */
package app.executor

import animView.common.core.executor.ExecutorDelegate
import java.util.concurrent.Executor

class DelegatingExecutor(val delegate: ExecutorDelegate) : Executor {

    override fun execute(runnable: Runnable) {
        delegate.execute(runnable)
    }
}
