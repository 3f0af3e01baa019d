/*
 * Bridges a Task's completion to a coroutine continuation. A failure resumes the continuation with
 * the exception, a cancellation without an exception cancels it, and otherwise it resumes with the
 * task's result.
 */
package app.tasks2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class TaskCompletionListener<TResult: Any>(private val continuation: CancellableContinuation<TResult>) : OnCompleteListener<TResult> {

	override fun onComplete(task: Task<TResult>) {
		val exception: Exception? = task.exception
		if ( exception == null ) {
			if ( task.isCanceled ) continuation.cancel( null )
			else {
				continuation.resumeWith( Result.success( task.result ) )
			}
		} else {
			continuation.resumeWith( Result.failure( exception ) )
		}
	}
}
