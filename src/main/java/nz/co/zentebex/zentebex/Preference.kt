/*
 * Typed access to one SharedPreferences file holding onboarding, guide, dark-mode and
 * notification-topic flags, plus the last AppConfiguration stored as JSON. The JSON goes through
 * the RadioService's Gson and is cached in memory after the first read. Setters use apply(), which
 * updates the in-memory map at once and writes to disk in the background.
 */
package nz.co.zentebex.zentebex

import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import nz.co.zentebex.zentebex.model.AppConfiguration

class Preference(private val pref: SharedPreferences, private val appComponent: RadioService) {
  @Volatile
  private var cachedConfiguration: AppConfiguration? = null

  /**
   * A missing key counts as disabled, so on a fresh install this returns true for all nine topic
   * keys.
   */
  fun areAllNotificationTopicsDisabled(): Boolean =
    NOTIFICATION_TOPICS.all { !isNotificationTopicEnabled(it) }

  @Synchronized
  fun getAppConfiguration(): AppConfiguration? {
    // If nothing was saved, Gson returns null for the null string, so the cache stays null and the
    // next call reads again.
    if (this.cachedConfiguration == null) {
      this.cachedConfiguration = appComponent.gson.fromJson(this.pref.getString("last_app_configuration", null), AppConfiguration::class.java)
    }

    return this.cachedConfiguration
  }

  fun getDarkModeSettings(): DarkModeSettings {
    val mode = this.pref.getString("key_dark_mode_settings", DarkModeSettings.SYSTEM_DEFAULT.key)
    return DarkModeSettings.fromKey(mode!!)
  }

  fun isNotificationTopicEnabled(topic: String?): Boolean {
    return this.pref.getBoolean(topic, false)
  }

  fun isPlaybackDialogSuppressed(): Boolean {
    return this.pref.getBoolean("suppressed_switching_playback_dialog", false)
  }

  @Synchronized
  fun saveAppConfiguration(appConfiguration: AppConfiguration) {
    // Clearing the cache makes the next getAppConfiguration reparse the JSON just put. apply()
    // updates the in-memory values first, so that read sees the new configuration. Both methods
    // lock the same object, so a read cannot refill the cache in the middle of a save.
    this.cachedConfiguration = null
    val prefs = this.pref
    val gson = appComponent.gson
    prefs.edit()
      .putString("last_app_configuration", gson.toJson(appConfiguration))
      .apply()
  }

  fun setDarkModeSettings(mode: DarkModeSettings) {
    this.pref.edit()
      .putString("key_dark_mode_settings", mode.key)
      .apply()
  }

  fun setNotificationTopicEnabled(topic: String?, enabled: Boolean) {
    this.pref.edit()
      .putBoolean(topic, enabled)
      .apply()
  }

  fun setPlaybackDialogSuppressed(suppressed: Boolean) {
    this.pref.edit()
      .putBoolean("suppressed_switching_playback_dialog", suppressed)
      .apply()
  }

  fun shouldShowArticleFirstGuide(): Boolean {
    return this.pref.getBoolean("key_show_article_first_guide", true)
  }

  fun shouldShowArticleSecondGuide(): Boolean {
    return this.pref.getBoolean("key_show_article_second_guide", true)
  }

  fun initializeNotificationSubscription() {
    // Runs only until the top-news flag has been written once. If the breaking-news flag was set
    // to false, nothing is subscribed.
    if (this.pref.contains("key_notification_topic_top_news")) {
      return
    }

    if (!this.pref.getBoolean("key_notification_topic_breaking_news", true))
      return

    // Each flag is set only after its subscription succeeds. If the top-news subscription fails,
    // the key stays unset and the next launch tries again.
    FirebaseMessaging.getInstance().subscribeToTopic("alert-top").addOnSuccessListener {
      setNotificationTopicEnabled("key_notification_topic_top_news", true)
    }

    FirebaseMessaging.getInstance().subscribeToTopic("alert-all").addOnSuccessListener {
      setNotificationTopicEnabled("key_notification_topic_all_news", true)
    }
  }

  fun setOnboardingVersion(version: Int) {
    this.pref.edit()
      .putInt("key_onboarding_version", version)
      .apply()
  }

  fun getOnboardingVersion(): Int {
    // 0 means no onboarding version has been saved yet.
    return this.pref.getInt("key_onboarding_version", 0)
  }

  fun dismissArticleFirstGuide() {
    this.pref.edit()
      .putBoolean("key_show_article_first_guide", false)
      .apply()
  }

  fun dismissArticleSecondGuide() {
    this.pref.edit()
      .putBoolean("key_show_article_second_guide", false)
      .apply()
  }

  companion object {
    private val NOTIFICATION_TOPICS =
      arrayOf("key_notification_topic_art", "key_notification_topic_business", "key_notification_topic_politics", "key_notification_topic_pacific", "key_notification_topic_sport", "key_notification_topic_nz", "key_notification_topic_world", "key_notification_topic_top_news", "key_notification_te_ao_maori")
  }
}
