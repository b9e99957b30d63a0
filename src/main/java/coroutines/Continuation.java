package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Interface representing a continuation that returns a value of type `T`.
 */
public interface Continuation<T> {

	/**
	 * The context of the coroutine that corresponds to this continuation.
	 */
	CoroutineContext getContext();

	/**
	 * Resumes the execution of the corresponding coroutine passing the given [result].
	 */
	void resumeWith(Object result);

}
