/*
 * Entry point for analytics: keeps a source and starts builders for events or screens.
 */
package app.analytics2;

import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

public interface AnalyticsTracker {

  void setSource(String source);

  AnalyticsBuilder forEvent(AnalyticsUtil.Event event);

  AnalyticsBuilder trackScreen(AnalyticsUtil.Screen screen);
}
