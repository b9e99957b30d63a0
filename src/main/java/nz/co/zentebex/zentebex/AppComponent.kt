package nz.co.zentebex.zentebex

import android.content.Context
import app.analytics2.AnalyticsTracker
import app.bookmark.BookmarkStore
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Scheduler
import io.requery.Persistable
import io.requery.reactivex.ReactiveEntityStore
import io.requery.sql.EntityDataStore
import nz.co.zentebex.zentebex.api.RadioBroker
import nz.co.zentebex.zentebex.api.RadioGraphBroker
import nz.co.zentebex.zentebex.service.media.MediaQueueManager
import nz.co.zentebex.zentebex.service.media.PlaybackStateMachine
import okhttp3.OkHttpClient

/**
 * The app's services, each made once on first use. App implements it.
 */
interface AppComponent {
  val context: Context
  val settings: BookmarkStore
  val mediaController: MediaQueueManager
  val mediaService: PlaybackStateMachine
  /** The analytics tracker. */
  val analyticsTracker: AnalyticsTracker
  val reactiveStore: ReactiveEntityStore<Persistable>
  val dataStore: EntityDataStore<Persistable>
  /** The general HTTP client, with the disk cache. */
  val analytics: OkHttpClient
  val radioBroker: RadioBroker
  val radioGraphBroker: RadioGraphBroker
  val dataSourceFactory: DataSource.Factory
  val gson: Gson
  val preferences: Preference
  /** Runs the database queries on the QueryThread. */
  val queryHandler: Scheduler

  /** The player's names for the queue manager and the state machine. */
  val queueManager: MediaQueueManager get() = mediaController
  val playbackStateMachine: PlaybackStateMachine get() = mediaService

  fun getString(resId: Int): String
  fun getString(resId: Int, vararg formatArgs: Any?): String

  fun setDarkMode(settings: DarkModeSettings?)
}
