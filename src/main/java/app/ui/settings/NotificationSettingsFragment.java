/*
 * Lists notification topics under a header and keeps a "top" topic in step with the others when
 * one is tapped. The adapter picks a header or item layout, binds topic view models and wires each
 * item's click to updateToggleState. When opened from onboarding, it flashes the top topic's tick
 * after half a second. updateToggleState assumes the header sits at index 0, the top topic at
 * index 1 and further topics from index 2 on.
 */
package app.ui.settings;

import ui.list.ListFragment;

import ui.ViewModelAdapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.binding.BindingViewHolder;

import app.player.NotificationSettingsViewModel;
import app.player.NotificationTopicViewModel;

import app.viewmodel.ItemViewModel;

import java.util.List;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.NotificationSettingHeaderViewModel;

/**
 * Renders Fragment for notification settings.
 */
public class NotificationSettingsFragment extends ListFragment<NotificationSettingsViewModel, Void> {

    @Override protected NotificationSettingsViewModel createViewModel() {
        return new NotificationSettingsViewModel(getAppComponent());
    }

    @Override protected ViewModelAdapter createAdapter() {
        return new ViewModelAdapter() {
            // Layout ids double as view types: header view models get the header layout, and every
            // other item gets the item layout.
            @Override protected int resolveViewType(int position) {
                return getItem(position) instanceof NotificationSettingHeaderViewModel
                        ? R.layout.view_notification_setting_header
                        : R.layout.view_notification_setting_item;
            }

            @Override public void onBindViewHolder(BindingViewHolder holder, final int itemPosition) {
                // Non-topic rows, such as the header, get no binding or click handler here.
                if(!(getItem(itemPosition) instanceof NotificationTopicViewModel)) return;

                final NotificationTopicViewModel notificationTopicViewModel = (NotificationTopicViewModel) getItem(itemPosition);
                holder.binding.setVariable(BR.viewModel, notificationTopicViewModel);

                final ImageView toggleImageView = holder.itemView.findViewById(R.id.setting_item_tick);
                // Each bind starts the tick fully transparent; it becomes visible only while
                // animateImageAlpha runs.
                toggleImageView.setImageAlpha(0);
                holder.itemView.setOnClickListener(clickedView -> onToggleClick(notificationTopicViewModel, toggleImageView, clickedView));

                // Only the top topic animates, and only when the arguments carry
                // ARG_FROM_ONBOARDING as true.
                if(notificationTopicViewModel.isTopTopic() && getArguments() != null && getArguments().getBoolean("ARG_FROM_ONBOARDING")) {
                    // Runs once on the main thread after 500 ms, holding the tick view until then.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> onImageAnimation(toggleImageView), 500);
                }
            }

            private void onToggleClick(NotificationTopicViewModel notificationTopicViewModel, ImageView toggleImageView, View clickedView) {
                handleToggleClick(NotificationSettingsFragment.this, notificationTopicViewModel, toggleImageView);
            }

            private void onImageAnimation(ImageView toggleImageView) {
                handleImageAnimation(NotificationSettingsFragment.this, toggleImageView);
            }
        };
    }

    private void updateToggleState(NotificationTopicViewModel notificationTopicViewModel, ImageView toggleImageView) {
        final List<? extends ItemViewModel> items = viewModel.getItems();

        // The top topic is recognised by its position 1. indexOf returns -1 for an item that is
        // absent, which counts as not top.
        boolean isTopTopic = items.indexOf(notificationTopicViewModel) == 1;

        // Toggles first; the branches below react to the new state.
        notificationTopicViewModel.toggle();
        // When a topic is turned off: turning off the top topic turns off every topic from index
        // 2, and turning off any other topic turns off the top topic. For example, with all topics
        // on, turning B off also turns the top topic off and leaves A on.
        if(!notificationTopicViewModel.enabled.get()) {
            if(isTopTopic) {
                for(int i = 2; i < items.size(); i++) {
                    // The cast expects every item from index 2 to be a NotificationTopicViewModel;
                    // any other item type throws ClassCastException.
                    final NotificationTopicViewModel topicViewModel = (NotificationTopicViewModel) items.get(i);
                    if(topicViewModel.enabled.get()) {
                        topicViewModel.toggle();
                    }
                }
            } else {
                final NotificationTopicViewModel topicViewModel = (NotificationTopicViewModel) items.get(1);
                if(topicViewModel.enabled.get()) {
                    topicViewModel.toggle();
                }
            }
        } else {
            // The tick flash plays only when a topic is turned on.
            animateImageAlpha(toggleImageView);
            if(!isTopTopic) {
                // A non-top topic that is turned on switches the top topic on only if every topic
                // from index 2 is now enabled. With A off and B just turned on, the early return
                // leaves the top topic as it is.
                for(int i = 2; i < items.size(); i++) {
                    if(!((NotificationTopicViewModel) items.get(i)).enabled.get()) return;
                }
                final NotificationTopicViewModel topicViewModel = (NotificationTopicViewModel) items.get(1);
                topicViewModel.toggle();
            } else {
                // Turning the top topic on enables every topic from index 2 that is still off.
                for(int i = 2; i < items.size(); i++) {
                    final NotificationTopicViewModel topicViewModel = (NotificationTopicViewModel) items.get(i);
                    if(!topicViewModel.enabled.get()) {
                        topicViewModel.toggle();
                    }
                }
            }
        }
    }

    /**
     * Fades the tick from its current alpha up to 255, then, after a one-second start delay, back
     * down to 0, using default durations.
     */
    private void animateImageAlpha(ImageView topImageView) {
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofInt(topImageView, "imageAlpha", 255);
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofInt(topImageView, "imageAlpha", 0);
        fadeOutAnimator.setStartDelay(1000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(fadeInAnimator, fadeOutAnimator);
        animatorSet.start();
    }

    /**
     * Forwards the adapter's click callback to the fragment's private toggle logic.
     */
    static void handleToggleClick(NotificationSettingsFragment notificationFragment,
                                  NotificationTopicViewModel notificationTopicViewModel, ImageView toggleImageView) {
        notificationFragment.updateToggleState(notificationTopicViewModel, toggleImageView);
    }

    /**
     * Forwards the adapter's delayed callback to the fragment's tick animation.
     */
    static void handleImageAnimation(NotificationSettingsFragment notificationFragment, ImageView toggleImageView) {
        notificationFragment.animateImageAlpha(toggleImageView);
    }
}
