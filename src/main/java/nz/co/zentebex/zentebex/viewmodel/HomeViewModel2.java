/*
 * Home screen list that shows either the home-page sections or, once a query is set, search
 * results, both loaded one page at a time. The search box reports submit and clear here; each
 * syncs or clears the query in the SearchController and then reloads, so loadPage picks the source
 * again.
 */
package nz.co.zentebex.zentebex.viewmodel;

import app.util.AppSchedulers;
import io.reactivex.rxjava3.core.Single;
import app.viewmodel.PaginatedResult;
import app.viewmodel.SearchController;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

public final class HomeViewModel2 extends BaseListViewModel
        implements SearchInputViewModel.SearchInputListener {

    /**
     * Package-visible so HomeSectionMapper can take the search box view model from it.
     */
    final SearchController homeLoader;

    public HomeViewModel2(AppComponent appComponent, CompositeViewModelListener navigator) {
        super(appComponent, navigator);

        homeLoader = new SearchController(appComponent, navigator, new SearchInputViewModel(this,
                appComponent.getString(R.string.search_hint)));

        // Rows built with this list state, such as belt items, are tagged with this source.
        listState.source = "explore";
    }

    @Override
    protected Single<PaginatedResult> loadPage(int page) {
        // The presence of a query decides the source for every page, including later ones.
        if (homeLoader.hasQuery()) {
            return homeLoader.search(page,
                    false,
                    AnalyticsUtil.Screen.FEATURED);

        } else {
            // observeOn comes before map, so turning sections into view models, and the list-state
            // changes that go with it, run on the io scheduler.
            return appComponent.getRadioBroker()
                    .getHomePage(page)
                    .observeOn(AppSchedulers.io())
                    .map(new HomeSectionMapper<>(page, this));
        }
    }

    CompositeViewModelListener currentNavigator() {
        return homeLoader.getNavigator();
    }

    @Override
    public void onSubmit() {
        homeLoader.syncQueryFromBox();
        reload();
    }

    @Override
    public void onClear() {
        homeLoader.clearQuery();
        reload();
    }

    @Override
    public void onStart() {
        super.onStart();

        appComponent.getAnalyticsTracker().trackScreen(AnalyticsUtil.Screen.FEATURED).build();
    }
}
