/*
 * Logs errors that RxJava could not deliver and records each one as a non-fatal Crashlytics
 * exception.
 */
package nz.co.zentebex.zentebex

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer
import timber.log.Timber

object CrashReportingConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    Timber.e(t, "Unhandled exception")
    FirebaseCrashlytics.getInstance().recordException(t)
  }
}
