package animView.common.core.executor

/** The executor that work is handed to (execute), under the name app.executor's DelegatingExecutor imports. */
typealias ExecutorDelegate = java.util.concurrent.Executor
