package app.analytics;

import measurement.EventListener;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Z0_2;

import java.util.List;
import java.util.Map;

/**
 * Pass-through only: each method forwards straight to the delegate without checks or state.
 */
public class AnalyticsWrapper {

	private final Z0_2 delegate;

	public AnalyticsWrapper(Z0_2 delegate) {
		this.delegate = delegate;
	}

	public void logEvent(String origin, String name, Bundle bundle) {
		delegate.s(origin, name, bundle);
	}

	public List<Bundle> getUserEvents(String origin, String propertyName) {
		return delegate.g(origin, propertyName);
	}

	public int getMaxUserProperties(String origin) {
		return delegate.a(origin);
	}

	public Map<String, Object> getUserProperties(String origin, String propertyName, boolean includeDefaultEvent) {
		return delegate.h(origin, propertyName, includeDefaultEvent);
	}

	public void clearConditionalUserProperty(String eventName, String expectedOrigin, Bundle params) {
		delegate.A(eventName, expectedOrigin, params);
	}

	public void registerListener(Listener listener) {
		delegate.j(listener);
	}

	public void setDefaultParameters(Bundle userProperties) {

		delegate.l(userProperties);
	}

	public void setUserProperty(String origin, String name, Object value) {
		// Every property set through this wrapper passes true as the fourth argument.
		delegate.u(origin, name, value, true);
	}

	/**
	 * final, so subclasses cannot change how this call is forwarded.
	 */
	public final void setDataCollectionEnabled(boolean enabled) {
		delegate.v(enabled);
	}

	/**
	 * Adds no members to EventListener.
	 */
	public interface Listener extends EventListener {}
}
