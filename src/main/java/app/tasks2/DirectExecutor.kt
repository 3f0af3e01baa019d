package app.tasks2

import java.util.concurrent.Executor

/**
 * Runs each command directly on the calling thread.
 */
object DirectExecutor : Executor {
	override fun execute(command: Runnable) {
		command.run()
	}
}
