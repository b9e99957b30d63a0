package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.core.UnitValue;

import kotlin.Result;

public final class CoroutineStarter {
	/**
	 * Starts a coroutine with receiver type [R] and result type [T], resuming it with Unit.
	 *
	 * @param receiver the receiver of the coroutine.
	 */
	public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
		Intrinsics.checkNotNullParameter(block, "<this>");
		Intrinsics.checkNotNullParameter(completion, "completion");
		Continuation coroutine = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
		Result.Companion companion = Result.Companion;
		// Starting means resuming with a successful Unit result; the block's outcome goes to
		// completion and is not returned here.
		coroutine.resumeWith(UnitValue.INSTANCE);
	}
}
