/*
 * Wraps a r5.d_2 and forwards each overridden member except e to it unchanged. e adds an optional
 * handler, set through setOnUndeliveredHandler. When the wrapped e returns true, the handler is
 * invoked with the same cause. The handler is dropped after every e call, whatever the result.
 */
package app.concurrent;

import app.core.UnitValue;

import e5.l_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

import r5.f_2;

public final class OnUndeliveredChannel<E>
implements r5.d_2<E> {
    private final r5.d_2<E> wrapped;
    private boolean handlerInvoked;
    private l_2<? super Throwable, UnitValue> handler;

    public OnUndeliveredChannel(r5.d_2<E> wrapped) {
        Intrinsics.checkNotNullParameter(wrapped, "wrapped");
        this.wrapped = wrapped;
    }

    @Override
    public void b(CancellationException cause) {
        this.wrapped.b(cause);
    }

    @Override
    public Object c(W4.a_2<? super E> continuation) {
        return this.wrapped.c(continuation);
    }

    @Override
    public Object d() {
        return this.wrapped.d();
    }

    @Override
    public boolean e(Throwable cause) {
        this.handlerInvoked = true;
        boolean result = this.wrapped.e(cause);
        // The handler runs only on a true result, and only after the wrapped call has finished.
        if (result) {
            l_2<? super Throwable, UnitValue> currentHandler = this.handler;
            if (currentHandler != null) {
                currentHandler.invoke(cause);
            }
        }
        // The handler is cleared even on false. So a handler fires at most once and must be set
        // again to see a later e call.
        this.handler = null;
        return result;
    }

    @Override
    public f_2<E> iterator() {
        return this.wrapped.iterator();
    }

    @Override
    public Object r(E element, W4.a_2<? super UnitValue> continuation) {
        return this.wrapped.r(element, continuation);
    }

    @Override
    public Object x(E element) {
        return this.wrapped.x(element);
    }

    /**
     * Replaces any earlier handler. A null handler is rejected by the parameter check.
     */
    public final void setOnUndeliveredHandler(l_2<? super Throwable, UnitValue> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }
}
