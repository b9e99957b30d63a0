/*
 * Forwards every public call straight to the zzef instance given at construction and returns its
 * result unchanged; the wrapper keeps no state beyond that one reference, so any needed call order
 * or threading is whatever the delegate itself requires.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;

import java.util.List;
import java.util.Map;

public class AnalyticsWrapper {

	private final zzef delegate;

	/**
	 * No null check is made here, so a null delegate only shows up as a NullPointerException on
	 * the first forwarded call.
	 */
	public AnalyticsWrapper(zzef delegate) {
		this.delegate = delegate;
	}

	public void logEvent(String origin, String name, Bundle bundle) {
		delegate.zzz(origin, name, bundle);
	}

	public List<Bundle> getUserEvents(String origin, String propertyName) {
		return delegate.zzq(origin, propertyName);
	}

	public int getMaxUserProperties(String origin) {
		return delegate.zza(origin);
	}

	public Map<String, Object> getUserProperties(String origin, String propertyName, boolean includeDefaultEvent) {
		return delegate.zzr(origin, propertyName, includeDefaultEvent);
	}

	public void clearConditionalUserProperty(String eventName, String expectedOrigin, Bundle params) {
		delegate.zzw(eventName, expectedOrigin, params);
	}

	/**
	 * Listener adds nothing to OnEventListener, so any Listener goes straight to the delegate as
	 * one.
	 */
	public void registerListener(Listener listener) {
		delegate.zzC(listener);
	}

	public void setDefaultParameters(Bundle userProperties) {

		delegate.zzJ(userProperties);
	}

	public void setUserProperty(String origin, String name, Object value) {
		// The fourth argument is always true, so callers of this wrapper can never pass false.
		delegate.zzO(origin, name, value, true);
	}

	public final void setDataCollectionEnabled(boolean enabled) {
		delegate.zzI(enabled);
	}

	/**
	 * Adds no members to OnEventListener.
	 */
	public interface Listener extends OnEventListener {}
}
