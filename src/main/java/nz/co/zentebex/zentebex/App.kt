/*
 * Acts as the process-wide holder of shared services. Each property getter builds its object while
 * the backing volatile field is still null, stores it and returns the stored object afterwards;
 * most of them re-check under a lock on the App instance. onCreate wires crash reporting into
 * Timber and both RxJava error hooks, creates the default notification channel, may subscribe to
 * news topics and applies the saved dark-mode choice. Lifecycle callbacks track the started
 * activity. mediaService assembles the player, its state machine and the controllers bound to it
 * in a single step.
 */
package nz.co.zentebex.zentebex

import app.analytics2.AnalyticsTracker
import app.analytics2.FirebaseAnalyticsTracker
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDexApplication
import appinfo.AppInfoHelper
import app.bookmark.BookmarkStore
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import font.Font
import font.FontProvider
import customizer.ViewCustomizer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.requery.Persistable
import io.requery.android.sqlite.DatabaseSource
import io.requery.reactivex.ReactiveEntityStore
import io.requery.reactivex.ReactiveSupport
import io.requery.sql.EntityDataStore
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import lifecycle.ActivityLifecycleCallbacksAdapter
import app.media.AudioFocusController
import app.media.InternetConnectivityController
import app.media.LiveMetadataController
import app.media.MediaAnalyticsTracker
import app.media.ServiceStartController
import app.media.WakeLockController
import nz.co.zentebex.zentebex.api.RadioBroker
import nz.co.zentebex.zentebex.api.RadioGraphBroker
import nz.co.zentebex.zentebex.model.MediaItem
import nz.co.zentebex.zentebex.service.media.ExoMediaPlayer
import nz.co.zentebex.zentebex.service.media.MediaQueueManager
import nz.co.zentebex.zentebex.service.media.PlaybackStateMachine
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.threeten.bp.ZonedDateTime
import startup.StartupInitializer
import timber.log.Timber
import app.util.TimeFormatter

open class App : MultiDexApplication(), FontProvider, RadioService {
  /**
   * Volatile so that an object published inside a synchronized block is seen by other threads on
   * the unlocked first read of the getters below.
   */
  @Volatile private var preference: Preference? = null
  @Volatile private var httpClient: OkHttpClient? = null
  @Volatile private var cachedDataSourceFactory: DataSource.Factory? = null
  @Volatile private var cachedGson: Gson? = null
  @Volatile private var cachedRadioBroker: RadioBroker? = null
  @Volatile private var cachedRadioGraphBroker: RadioGraphBroker? = null
  @Volatile private var appComponentHelper: BookmarkStore? = null
  @Volatile private var mediaQueueManager: MediaQueueManager? = null
  @Volatile private var entityDataStore: EntityDataStore<Persistable>? = null
  @Volatile private var cachedReactiveStore: ReactiveEntityStore<Persistable>? = null
  @Volatile private var playbackController: PlaybackStateMachine? = null
  @Volatile private var cachedQueryHandler: Scheduler? = null
  @Volatile private var appNotifier: AnalyticsTracker? = null

  override val context: Context get() = this
  override val settings: BookmarkStore get() {
    val c = appComponentHelper
    // The unlocked read is the fast path. The second read inside synchronized(this) stops two
    // threads that both saw null from each creating an instance.
    return if (c != null) c else synchronized(this) {
      val c2 = appComponentHelper
      c2 ?: BookmarkStore(this).also { appComponentHelper = it }
    }
  }
  override val mediaController: MediaQueueManager get() {
    val c = mediaQueueManager
    return if (c != null) c else synchronized(this) {
      val c2 = mediaQueueManager
      c2 ?: MediaQueueManager(this).also { mediaQueueManager = it }
    }
  }
  /**
   * playbackController is assigned before any controller is bound. If a bind call reads
   * mediaService again on this thread, the reentrant lock lets it through and it gets this state
   * machine rather than building a second one.
   */
  override val mediaService: PlaybackStateMachine get() {
    val c = playbackController
    return if (c != null) c else synchronized(this) {
      val c2 = playbackController
      if (c2 != null) c2 else {
        val player = ExoMediaPlayer(this)
        val stateMachine = PlaybackStateMachine(player)
        playbackController = stateMachine
        player.setListener(stateMachine)
        WakeLockController.bindWakeLock(stateMachine, this)
        AudioFocusController.bindAudioFocus(stateMachine, this)
        MediaAnalyticsTracker.bindAnalytics(stateMachine, this.analyticsTracker)
        InternetConnectivityController.bindConnectivity(this, stateMachine)
        ServiceStartController.bindServiceStart(stateMachine, this)
        LiveMetadataController.bindLiveMetadata(this)
        stateMachine
      }
    }
  }
  override val analyticsTracker: AnalyticsTracker
    get() { val c = appNotifier; return if (c != null) c else FirebaseAnalyticsTracker(this).also { appNotifier = it } }
  override val reactiveStore: ReactiveEntityStore<Persistable>
    get() { val c = cachedReactiveStore; return if (c != null) c else ReactiveSupport.toReactiveStore(dataStore).also { cachedReactiveStore = it } }
  override val dataStore: EntityDataStore<Persistable> get() {
    val c = entityDataStore
    return if (c != null) c else synchronized(this) {
      val c2 = entityDataStore
      if (c2 != null) c2 else {
        val source = DatabaseSource(this, AppModels.DEFAULT, 4)
        source.setLoggingEnabled(false)
        EntityDataStore<Persistable>(source.configuration).also { entityDataStore = it }
      }
    }
  }
  /**
   * This is the general-purpose client with the disk cache (streamingUse false), kept apart from
   * the streaming client behind dataSourceFactory.
   */
  override val analytics: OkHttpClient
    get() { val c = httpClient; return if (c != null) c else synchronized(this) { httpClient ?: createHttpClientBuilder(false).build().also { httpClient = it } } }
  override val radioBroker: RadioBroker get() {
    val c = cachedRadioBroker
    return if (c != null) c else synchronized(this) {
      val c2 = cachedRadioBroker
      c2 ?: RadioBroker(this).also { cachedRadioBroker = it }
    }
  }
  override val radioGraphBroker: RadioGraphBroker get() {
    val c = cachedRadioGraphBroker
    return if (c != null) c else synchronized(this) {
      val c2 = cachedRadioGraphBroker
      c2 ?: RadioGraphBroker(this).also { cachedRadioGraphBroker = it }
    }
  }
  /**
   * ExoPlayer fetches media through its own client, with 10 s timeouts and no cache; packageName
   * is sent as the user agent.
   */
  override val dataSourceFactory: DataSource.Factory get() { val c = cachedDataSourceFactory; return if (c != null) c else OkHttpDataSourceFactory(createHttpClientBuilder(true).build(), packageName).also { cachedDataSourceFactory = it } }
  /**
   * Both exclusion strategies drop fields whose names contain "mediaitem", and
   * MediaItemTypeAdapter covers MediaItem values held under other names. Preference depends on
   * this instance to store AppConfiguration.
   */
  override val gson: Gson get() { val c = cachedGson; return if (c != null) c else GsonBuilder().registerTypeAdapter(MediaItem::class.java, MediaItemTypeAdapter()).registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeTypeAdapter()).addSerializationExclusionStrategy(MediaItemExclusionStrategy()).addDeserializationExclusionStrategy(MediaItemFieldExclusionStrategy()).create().also { cachedGson = it } }
  override val preferences: Preference get() {
    val c = preference
    return if (c != null) c else synchronized(this) {
      val c2 = preference
      // packageName + "_preferences" is the file name Android's default SharedPreferences use, so
      // code reading the defaults sees the same values.
      c2 ?: Preference(getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE), this).also { preference = it }
    }
  }
  override val queryHandler: Scheduler get() {
    val c = cachedQueryHandler
    // Constructing QueryThread starts it, so its looper exists here. Work on this Scheduler runs
    // one task at a time, in order, on that single thread.
    return if (c != null) c else QueryThread().looper.let { AndroidSchedulers.from(it) }.also { cachedQueryHandler = it }
  }
  /**
   * Style 1 (bold) gives the bold serif and 2 or 3 give the italic serif, so bold-italic falls
   * back to italic. Any other value, 0 included, gives the regular serif.
   */
  override fun font(style: Int): Font {
    val serif: Font = when (style) {
      1 -> serifBoldFont
      2, 3 -> serifItalicFont
      else -> serifRegularFont
    }
    return serif
  }
  override val fonts: Collection<Font> get() = allFonts

  private var currentActivityRef: WeakReference<Activity> = WeakReference(null)
  override fun onCreate() {
    super.onCreate()
    StartupInitializer.init(this)

    val logTree = CrashlyticsLogTree()
    Timber.plant(logTree)
    // RxJava 2 and RxJava 3 each keep their own global hook. Without a handler, an undeliverable
    // error goes to the thread's uncaught-exception handler and crashes the app.
    RxJavaPlugins.setErrorHandler(CrashReportingConsumer)
    io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(CrashReportingConsumer::accept)

    Timber.d("RNZ App.onCreate()")

    AppInfoHelper.init(this)

    TimeFormatter.init(this, null)

    ViewCustomizer.install(this, this)

    createDefaultNotificationChannel()

    preferences.initializeNotificationSubscription()

    // Applied during startup, before any activity is created, so the first screen already uses the
    // saved mode.
    setDarkMode(preferences.getDarkModeSettings())

    this.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
      override fun onActivityStarted(activity: Activity) {
        currentActivityRef = WeakReference(activity)
      }

      override fun onActivityStopped(activity: Activity) {
        // The identity check matters when moving from A to B: B starts before A stops, so A's stop
        // must not clear the reference to B.
        if (currentActivityRef.get() === activity)
          currentActivityRef = WeakReference(null)
      }
    })
  }

  open fun getCurrentActivity(): Activity? {
    return currentActivityRef.get()
  }

  override fun setDarkMode(settings: DarkModeSettings?) {
    // From API 31 the mode goes to UiModeManager (1 no, 2 yes, 0 auto). Any exception is
    // swallowed, which leaves the current mode in place.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      try {
        with(getSystemService(Context.UI_MODE_SERVICE) as UiModeManager) {
          val nightMode = when (settings) {
            DarkModeSettings.OFF -> 1
            DarkModeSettings.ON -> 2
            else -> 0
          }
          this.setApplicationNightMode(nightMode)
        }
      } catch (ex: Exception) {
        // ignored
      }
    } else {
      // AppCompat values: 1 no, 2 yes, -1 follow system. A null setting is treated like
      // SYSTEM_DEFAULT.
      val nightMode = when (settings) {
        DarkModeSettings.OFF -> 1
        DarkModeSettings.ON -> 2
        else -> -1
      }
      AppCompatDelegate.setDefaultNightMode(nightMode)
    }
  }

  protected open fun createHttpClientBuilder(streamingUse: Boolean): OkHttpClient.Builder {
    val builder = OkHttpClient.Builder()

    // Streaming clients get 10-second connect and read timeouts and no cache. Other clients keep
    // OkHttp's default timeouts and get a 52428800-byte (50 MiB) disk cache in cacheDir.
    if (streamingUse) {
      builder.connectTimeout(10L, TimeUnit.SECONDS)
      builder.readTimeout(10L, TimeUnit.SECONDS)
    } else {
      val cache = cacheDir
      builder.cache(Cache(cache, 52428800L))
    }

    return builder
  }

  companion object {
    /**
     * These three instances are shared by allFonts and font(), so both hand out the same Font
     * objects.
     */
    private val serifItalicFont: Font = Font("serif-italic", "PT-Serif-Italic.ttf")
    private val serifRegularFont: Font = Font("serif-regular", "PT-Serif-Regular.ttf")
    private val serifBoldFont: Font = Font("serif-bold", "PT-Serif-Bold.ttf")
    private val allFonts: ImmutableList<Font> = ImmutableList.builder<Font>()
      .add(Font("regular", "Colfax-Regular.otf"))
      .add(Font("medium", "Colfax-Medium.otf"))
      .add(Font("bold", "Colfax-Bold.otf"))
      .add(Font("italic", "Colfax-RegularItalic.otf"))
      .add(serifItalicFont)
      .add(serifRegularFont)
      .add(serifBoldFont)
      .build()

    @JvmStatic
    fun getInstance(context: Context): App {
      // Throws ClassCastException if the application object is not an App.
      return context.applicationContext as App
    }

    @JvmStatic
    fun requestNotificationPermission(activity: Activity) {
      // Below API 33 posting notifications needs no runtime permission. Above that, 0 is
      // PERMISSION_GRANTED, and only otherwise is the prompt shown. The result arrives in the
      // activity's onRequestPermissionsResult with request code 10.
      if (Build.VERSION.SDK_INT < 33)
        return
      if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0)
        return

      ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 10)
    }
  }

  private fun createDefaultNotificationChannel(): NotificationManager? {
    val manager = getSystemService(NotificationManager::class.java)
    // Importance 4 is IMPORTANCE_HIGH. Creating a channel whose id already exists only updates its
    // name, so this runs on every launch.
    manager?.createNotificationChannel(
      NotificationChannel("default", getString(R.string.notification_channel), 4)
    )
    return manager
  }

  private fun getPreferencesName(): String {
    return packageName + "_preferences"
  }
}
