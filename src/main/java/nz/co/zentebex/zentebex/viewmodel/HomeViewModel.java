/*
 * Builds the home content list, or search results when the news screen's search has a query. Home
 * pages are fetched on the io scheduler and turned into section headers and item models through
 * SectionModels, using the inherited listState for item numbering. Sections whose title matches
 * the localized news string, ignoring case, get an IndexedNavigator over the ids of all such
 * sections' items.
 */
package nz.co.zentebex.zentebex.viewmodel;

import com.google.common.collect.Lists;

import app.viewmodel.ItemViewModel;
import app.viewmodel.PaginatedResult;
import app.viewmodel.SearchController;
import app.util.AppSchedulers;
import app.ui.news.NewsFragment;

import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.Section;
import nz.co.zentebex.zentebex.model.dto.HomeSection;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;
import io.reactivex.rxjava3.core.Single;

public class HomeViewModel extends BaseListViewModel {

    private final String newsTitle;

    public HomeViewModel(AppComponent services,
                         ContentNavigator navigator) {
        super(services, navigator);
        this.newsTitle = services.getString(R.string.news);
        this.listState.source = "home";
    }

    @Override
    protected Single<PaginatedResult> loadPage(int pageNum) {
        // Search takes precedence: while a query is active on the news screen, it replaces the
        // home page for every page number.
        SearchController searchViewModel = NewsFragment.getSearchViewModel();
        if (searchViewModel != null && searchViewModel.hasQuery()) {
            return searchViewModel.search(pageNum, false, AnalyticsUtil.Screen.NEWS);
        }
        return appComponent.getRadioBroker()
                .homePage(pageNum)
                .subscribeOn(AppSchedulers.io())
                .map(section -> buildHome(pageNum, section));
    }

    private PaginatedResult buildHome(int pageNum, HomeSection home) {
        // Indexes are reset only on the first page, so a reload numbers items from 0 again while
        // later pages continue from where the previous page stopped.
        if (pageNum == 0) {
            listState.itemIndex = 0;
            listState.beltIndex = 0;
        }
        List<ItemViewModel> models = Lists.newArrayList();
        List<String> newsItems = new ArrayList<>();
        // The first pass collects, in order, the item ids of every section titled like the news
        // string, skipping sections with null items, before any navigator is built.
        for (Section section : home.getSectionList()) {
            if (newsTitle.equalsIgnoreCase(section.getTitle())) {
                if (section.getItems() != null) {
                    for (ContentItem item : section.getItems()) {
                        newsItems.add(item.getId());
                    }
                }
            }
        }
        // Example: if the collected ids are [a, b, c], selecting b in a news section opens a
        // playlist of all three starting at index 1, with 1 passed as the third argument. Other
        // sections keep the plain navigator.
        IndexedNavigator indexedNavigator = new IndexedNavigator(navigator, 1, newsItems);
        for (Section section : home.getSectionList()) {
            ContentNavigator attachedNavigator = newsTitle.equalsIgnoreCase(section.getTitle())
                    ? indexedNavigator : navigator;
            SectionModels.addSectionGroup(models, section, appComponent, attachedNavigator);
            SectionModels.buildSectionModels(models, section, null, listState, appComponent, attachedNavigator);
        }
        return PaginatedResult.createNonEmpty(models, home.getPages());
    }

    @Override
    public void onStart() {
        super.onStart();
        appComponent.getAnalyticsTracker().trackScreen(AnalyticsUtil.Screen.NEWS).build();
    }
}
