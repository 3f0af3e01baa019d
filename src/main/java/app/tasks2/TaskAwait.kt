package app.tasks2

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

// ============ Task suspend fun ===============

/**
 * Awaits for completion of the task without blocking a thread.
 *
 * This suspending function is cancellable.
 * If the [Task] completes after this function is cancelled, the result will be discarded.
 */
suspend fun <T: Any> Task<T>.await(): T {
	// fast path
	if ( isComplete ) {
		val e = exception
		return if ( e == null ) {
			if ( isCanceled ) {
				throw CancellationException( "Task $this was cancelled normally." )
			} else {
				result
			}
		} else {
			throw e
		}
	}
	return suspendCancellableCoroutine { cont ->
		addOnCompleteListener( DirectExecutor, TaskCompletionListener( cont ) )
	}
}
