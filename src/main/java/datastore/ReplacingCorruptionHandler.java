/*
 * Supplies replacement data when the data store reports corruption, by passing the exception to a
 * caller-given function and returning its value directly without suspending.
 */
package datastore;

import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;

import androidx.datastore.core.CorruptionHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ReplacingCorruptionHandler<T> implements CorruptionHandler<T> {

	private final Function1<CorruptionException, T> produceNewData;

	public ReplacingCorruptionHandler(Function1<? super CorruptionException, ? extends T> produceNewData) {
		Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
		this.produceNewData = (Function1<CorruptionException, T>) produceNewData;
	}

	@Override
	public Object handleCorruption(CorruptionException e, Continuation<? super T> continuation) {
		// The continuation is not used, and anything the function throws propagates to the caller.
		return produceNewData.invoke(e);
	}
}
