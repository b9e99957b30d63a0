/*
 * Tracks the media controller's current item for display. A child PlayerViewModel2 holds the item
 * details, while hasItem and hasDescription tell the layout whether there is an item to show at
 * all and whether to show its description.
 */
package nz.co.zentebex.zentebex.viewmodel;

import radio.auto.MediaState;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableBoolean;

import app.viewmodel.BaseViewModel;
import app.viewmodel.PlayerViewModel2;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.MediaItem;

public class MediaItemViewModel extends BaseViewModel {

    public interface MediaNavigator {
        void navigateToPlayerTab(PlayerViewModel.Tab tab);
    }

    public final ObservableBoolean hasItem = new ObservableBoolean();
    public final ObservableBoolean hasDescription = new ObservableBoolean();

    public final PlayerViewModel2 itemLoader;
    private final MediaNavigator navigator;

    public MediaItemViewModel(AppComponent appComponent, MediaNavigator navigator) {
        this.navigator = navigator;

        itemLoader = addChild(new PlayerViewModel2(appComponent, null));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onStart() {
        super.onStart();

        itemLoader.appComponent.getMediaController().observePlaybackStates()
                .distinctUntilChanged(MediaState::getCurrentItem)
                .doOnSubscribe(this::addDisposable)
                .subscribe(this::updateItem);
    }

    private void updateItem(MediaState state) {
        MediaItem item = state.getCurrentItem();
        itemLoader.setMediaItem(item);

        hasItem.set(item != null);
        // Stations get no description, and a null item clears both flags.
        hasDescription.set(item != null && !item.isStation());
    }

    public void onOpenPlayer() {
        // A null tab is passed, leaving the choice of tab to the navigator.
        navigator.navigateToPlayerTab(null);
    }
}
