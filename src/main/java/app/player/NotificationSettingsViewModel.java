/*
 * Builds the notification settings list: a header, a Select all row and nine topic rows, each tied
 * to a messaging topic and a preference key. Topic rows report subscribe and unsubscribe through
 * trackTopicChange, which sends the matching analytics event with the topic name. After the rows
 * exist, Select all starts checked only if every topic row is enabled in preferences.
 */
package app.player;

import app.analytics2.AnalyticsTracker;

import app.viewmodel.EmptyViewModel;
import app.viewmodel.ItemViewModel;

import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.Preference;
import nz.co.zentebex.zentebex.util.ObservableArrayList;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;
import nz.co.zentebex.zentebex.viewmodel.NotificationSettingHeaderViewModel;

public class NotificationSettingsViewModel extends EmptyViewModel {
    private final ObservableArrayList<ItemViewModel> items = new ObservableArrayList<>();
    private final AnalyticsTracker analytics;

    public NotificationSettingsViewModel(AppComponent appComponent) {
        Preference preferences = appComponent.getPreferences();
        this.analytics = appComponent.getAnalyticsTracker();

        // Shared by all nine topic rows; the select-all row gets none, so toggling it sends no
        // event.
        NotificationTopicViewModel.TopicChangeListener changeListener =
                this::trackTopicChange;
        this.items.add(NotificationSettingHeaderViewModel.INSTANCE);
        // "Select all" has no topic and no key, so toggling it only flips its own flag; the
        // fragment then switches every topic row.
        NotificationTopicViewModel selectAll = new NotificationTopicViewModel(preferences, null, null, "Select all");
        this.items.add(selectAll);
        this.items.add(new NotificationTopicViewModel(preferences, "alert-top", "key_notification_topic_top_news", "Breaking news", changeListener));
        this.items.add(new NotificationTopicViewModel(preferences, "alert-nat", "key_notification_topic_nz", "New Zealand", changeListener));
        this.items.add(new NotificationTopicViewModel(preferences, "alert-pac", "key_notification_topic_pacific", "Pacific", changeListener));
        this.items.add(new NotificationTopicViewModel(preferences, "alert-mao", "key_notification_te_ao_maori", "Te Ao Māori", changeListener));
        this.items.add(new NotificationTopicViewModel(preferences, "alert-wor", "key_notification_topic_world", "World", changeListener));
        this.items.add(new NotificationTopicViewModel(preferences, "alert-spt", "key_notification_topic_sport", "Sport", changeListener));
        this.items.add(new NotificationTopicViewModel(preferences, "alert-pol", "key_notification_topic_politics", "Politics", changeListener));
        this.items.add(new NotificationTopicViewModel(preferences, "alert-biz", "key_notification_topic_business", "Business", changeListener));
        this.items.add(new NotificationTopicViewModel(preferences, "alert-art", "key_notification_topic_art", "Arts & Culture", changeListener));
        // The header is skipped by the instanceof check and selectAll by identity; the first
        // disabled topic ends the scan. Example: if only Sport is off, allSelected becomes false
        // and Select all starts unchecked.
        boolean allSelected = true;
        for (final ItemViewModel item : this.items) {
            if (item == selectAll) {
                continue;
            }
            if (item instanceof NotificationTopicViewModel
                    && !((NotificationTopicViewModel) item).enabled.get()) {
                allSelected = false;
                break;
            }
        }
        selectAll.enabled.set(allSelected);
    }

    private void trackTopicChange(String topic, boolean subscribed) {
        if (subscribed) {
            this.analytics.forEvent(AnalyticsUtil.Event.NOTIFICATION_TOPIC_SUBSCRIBE)
                    .withParam(AnalyticsUtil.Param.TOPIC, topic)
                    .build();
        } else {
            this.analytics.forEvent(AnalyticsUtil.Event.NOTIFICATION_TOPIC_UNSUBSCRIBE)
                    .withParam(AnalyticsUtil.Param.TOPIC, topic)
                    .build();
        }
    }

    @Override
    public List<? extends ItemViewModel> getItems() {
        // Returns the field itself, so bindings see the same list the constructor filled.
        return items;
    }

}
