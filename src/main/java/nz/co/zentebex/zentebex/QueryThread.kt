/*
 * Background looper thread that starts itself when constructed, so its looper is ready for use.
 */
package nz.co.zentebex.zentebex

import android.os.HandlerThread

class QueryThread : HandlerThread("QueryThread") {
  init {
    this.start()
  }
}
