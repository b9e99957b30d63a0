/*
 * Callback contract that receives an analytics event's name together with its parameter bundle.
 */
package app.analytics.breadcrumbs;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void logEvent(String name, Bundle bundle);
}
