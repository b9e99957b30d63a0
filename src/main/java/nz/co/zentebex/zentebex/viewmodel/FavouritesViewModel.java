/*
 * Shows the user's favourites, a mixed list of programmes and saved episodes, as one list of row
 * view models with an empty state. onStart subscribes to the stored favourites, loading on the io
 * scheduler and delivering on the main thread, and each emission rebuilds the whole list in
 * refreshItems. One navigator serves both kinds of row, which is why its interface joins the
 * programme and episode listeners.
 */
package nz.co.zentebex.zentebex.viewmodel;

import android.annotation.SuppressLint;

import java.util.List;

import app.util.AppSchedulers;
import app.viewmodel.EmptyViewModel;
import app.viewmodel.ItemViewModel;
import app.viewmodel.SelectableItem;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.FavouriteEpisode;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.util.ObservableArrayList;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

public class FavouritesViewModel extends EmptyViewModel {

    public final ObservableArrayList<ItemViewModel> items = new ObservableArrayList<>();

    private final FavouritesNavigator navigator;
    private final AppComponent appComponent;
    public final SelectableItem emptyState;

    public interface FavouritesNavigator extends
            ProgrammeItemViewModel.ProgrammeItemListener, FavouriteEpisodeViewModel.EpisodeNavigator {
    }

    public FavouritesViewModel(AppComponent appComponent, FavouritesNavigator navigator) {
        this.appComponent = appComponent;
        this.navigator = navigator;

        emptyState = new SelectableItem(appComponent, R.drawable.ic_radio,
                R.string.home_empty_saved_title, R.string.home_empty_saved_message);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onStart() {
        super.onStart();

        // doOnSubscribe hands the disposable to addDisposable, so the subscription is tied to this
        // view model even though the result of subscribe is dropped.
        appComponent.getSettings().getFavourites()
                .subscribeOn(AppSchedulers.io()).observeOn(AppSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(this::refreshItems);

        appComponent.getAnalyticsTracker().trackScreen(AnalyticsUtil.Screen.MY_RNZ_FAVOURITES).build();
    }

    private void refreshItems(List<Object> favourites) {
        // Old rows are detached as children before the list is cleared, so a rebuild leaves no
        // stale children attached.
        removeChildren(items);

        // With notifications suspended, the clear and every add reach observers as the single
        // change sent by resumeAndNotify.
        items.suspendNotifications();
        items.clear();

        // Entries that are neither a Programme nor a FavouriteEpisode are skipped and get no row.
        for (Object item : favourites) {
            if (item instanceof Programme) {
                items.add(addChild(
                        new ProgrammeItemViewModel(appComponent, (Programme) item, navigator)));

            } else if (item instanceof FavouriteEpisode) {
                FavouriteEpisode savedItem = (FavouriteEpisode) item;
                items.add(addChild(
                        new FavouriteEpisodeViewModel(appComponent, savedItem.getProgramme(),
                                savedItem.getEpisode(), navigator)));
            }
        }

        items.resumeAndNotify();

        // The empty flag follows the incoming list, not the rows built, so a list holding only
        // other kinds of entry shows no rows yet is not marked empty.
        emptyState.setEmpty(favourites.isEmpty());
    }

    @Override
    public List<? extends ItemViewModel> getItems() {
        return items;
    }

    @Override
    public SelectableItem getProgressState() {
        return emptyState;
    }
}
