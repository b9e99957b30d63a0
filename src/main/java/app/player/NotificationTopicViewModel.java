/*
 * One switch row for a push-messaging topic, with its checked state read from a stored preference.
 * toggle flips the flag at once, then subscribes or unsubscribes the Firebase topic; only on
 * success does onTopicResult store the new state and keep the shared alert-all topic in line,
 * subscribing to it while the all-news preference is off and leaving it once every topic is
 * disabled. A row without a topic only flips its own flag.
 */
package app.player;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.viewmodel.BaseViewModel;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.OnSuccessListener;

import nz.co.zentebex.zentebex.Preference;

public class NotificationTopicViewModel extends BaseViewModel {
    public final ObservableBoolean enabled = new ObservableBoolean(false);

    public final ObservableField<String> label = new ObservableField<>();

    private final Preference preference;
    private final String topic;
    private final String preferenceKey;
    private final TopicChangeListener changeListener;

    NotificationTopicViewModel(Preference preferences, String topic, String preferenceKey, String label) {
        this(preferences, topic, preferenceKey, label, null);
    }

    NotificationTopicViewModel(Preference preferences, String topic, String preferenceKey, String label, TopicChangeListener changeListener) {

        this.preference = preferences;
        this.topic = topic;
        this.preferenceKey = preferenceKey;
        this.label.set(label);
        this.changeListener = changeListener;
        // A null key, as for the select-all row, leaves enabled at its false default here.
        if (preferenceKey != null) {
            this.enabled.set(this.preference.isNotificationTopicEnabled(preferenceKey));
        }
    }

    private void subscribeAll(Void aVoid) {
        this.preference.setNotificationTopicEnabled("key_notification_topic_all_news", true);
    }

    private void unsubscribeAll(Void aVoid) {
        this.preference.setNotificationTopicEnabled("key_notification_topic_all_news", false);
    }

    /**
     * Runs in the success callback, so the preference follows the subscription result. Example:
     * enabling the first topic while the all-news preference is false also subscribes to
     * alert-all, and that preference becomes true once that request succeeds.
     */
    private void onTopicResult(boolean subscribing, Void aVoid) {
        preference.setNotificationTopicEnabled(this.preferenceKey, subscribing);
        if (subscribing) {
            if (!this.preference.isNotificationTopicEnabled("key_notification_topic_all_news")) {
                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                messaging.subscribeToTopic("alert-all")
                        .addOnSuccessListener(this::subscribeAll);
            }
        } else {
            if (this.preference.areAllNotificationTopicsDisabled()) {
                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                messaging.unsubscribeFromTopic("alert-all")
                        .addOnSuccessListener(this::unsubscribeAll);

            }
        }
    }

    public boolean isTopTopic() {
        // True only for the breaking-news topic; a null topic gives false.
        return "alert-top".equals(this.topic);
    }

    public void toggle() {
        this.enabled.set(!this.enabled.get());
        if (this.topic == null) {
            return;
        }
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // Captured after the flip, so it is the new state the request asks for.
        final boolean subscribing = this.enabled.get();
        OnSuccessListener<Void> listener = aVoid -> onTopicResult(subscribing, aVoid);
        if (subscribing) {
            messaging.subscribeToTopic(this.topic).addOnSuccessListener(listener);
        } else {
            messaging.unsubscribeFromTopic(this.topic).addOnSuccessListener(listener);
        }
        // The listener hears of the change right away, before the messaging request completes.
        if (this.changeListener != null) {
            this.changeListener.onTopicChanged(this.topic, subscribing);
        }
    }

    public interface TopicChangeListener {
        void onTopicChanged(String topic, boolean subscribed);
    }
}
