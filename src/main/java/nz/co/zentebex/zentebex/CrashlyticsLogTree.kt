/*
 * Forwards Timber logs to Crashlytics. INFO-or-higher calls with a throwable leave a breadcrumb
 * and record the exception, ERROR-or-higher calls without one leave only the breadcrumb, and
 * everything else is dropped.
 */
package nz.co.zentebex.zentebex

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsLogTree : Timber.Tree() {
  override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
    if (priority >= 4 && throwable != null) {
      FirebaseCrashlytics.getInstance().log(message)
      FirebaseCrashlytics.getInstance().recordException(throwable)
    } else if (priority >= 6) {
      FirebaseCrashlytics.getInstance().log(message)
    }
  }
}
