/*
 * Holds a list button's title, resolved once from a string resource in the constructor, plus a
 * divider flag. Opening it asks the navigator to show the player's live tab.
 */
package nz.co.zentebex.zentebex.viewmodel;

import app.viewmodel.ItemViewModel;
import nz.co.zentebex.zentebex.AppComponent;

public final class LiveButtonViewModel implements ItemViewModel {
    private final AppComponent appComponent;
    private final Navigator navigator;
    public final boolean showDivider;
    public CharSequence title;

    public interface Navigator {
        void navigateToPlayerTab(PlayerViewModel.Tab tab);
    }

    public LiveButtonViewModel(AppComponent appComponent, Navigator navigator, int titleRes, boolean showDivider) {
        this.appComponent = appComponent;
        this.navigator = navigator;
        this.showDivider = showDivider;
        String string = appComponent.getString(titleRes);
        this.title = string;
    }

    // Default-argument form: when bit 8 of mask is set, showDivider falls back to false.
    public LiveButtonViewModel(AppComponent appComponent, Navigator navigator, int titleRes, boolean showDivider, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // PodcastsViewModel passes mask 8 with false, which gives no divider either way. A mask
        // without the 8 bit keeps the caller's value.
        this(appComponent, navigator, titleRes, (mask & 8) != 0 ? false : showDivider);
    }

    public final void openLive() {
        this.navigator.navigateToPlayerTab(PlayerViewModel.Tab.LIVE);
    }
}
