package executors

import java.util.concurrent.Executor

/** The datatransport runtime's SafeLoggingExecutor under the name of the decompiled code: runs tasks on its executor. */
class ExecutorWrapper(private val delegate: Executor) : Executor {
    override fun execute(command: Runnable) = delegate.execute(command)
}
