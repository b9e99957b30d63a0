/*
 * Loads one news category as a paged list through the base list view model. loadPage fetches a
 * section page for the category id from the radio broker, and buildPage turns it into row view
 * models, adding a header only on page 0. The navigator handed to the base class wraps the
 * caller's. visible follows onStart and onStop, and the screen event is sent from onDestroy only
 * if the screen is still marked visible then.
 */
package nz.co.zentebex.zentebex.viewmodel;

import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;

import app.viewmodel.PaginatedResult;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.Section;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;
import app.util.AppSchedulers;

public class NewsCategoryViewModel extends BaseListViewModel {
    private final String categoryId;
    /**
     * True between onStart and onStop; read by trackNewsCategory.
     */
    private boolean visible;

    public String getCategoryId() {
        return this.categoryId;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.visible = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackNewsCategory();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.visible = false;
    }

    private boolean analyticsSent = false;

    public NewsCategoryViewModel(AppComponent appComponent, ContentViewModel.ContentNavigator contentNavigator, String categoryId) {
        // Forwards everything to the given navigator, except that a selected id opens the article at index 2.
        super(appComponent, new ContentViewModel.ContentNavigator() {
            @Override
            public void navigateToSectionPage(String id, String name) {
                contentNavigator.navigateToSectionPage(id, name);
            }

            @Override
            public void openSections() {
                contentNavigator.openSections();
            }

            @Override
            public void openSection(String id, String name) {
                contentNavigator.openSection(id, name);
            }

            @Override
            public void openSeriesList(String id) {
                contentNavigator.openSeriesList(id);
            }

            @Override
            public void onIdSelected(String id) {
                // Calls the wrapper's own navigateToArticleAtIndex, which forwards to the outer
                // navigator. The outer navigator's onIdSelected is therefore not called from here.
                navigateToArticleAtIndex(id, 2);
            }

            @Override
            public void navigateToStoryList(String id, String name) {
                contentNavigator.navigateToStoryList(id, name);
            }

            @Override
            public void onEpisodeSelected(String id, Episode episode) {
                contentNavigator.onEpisodeSelected(id, episode);
            }

            @Override
            public void navigateToPlayerTab(PlayerViewModel.Tab tab) {
                contentNavigator.navigateToPlayerTab(tab);
            }

            @Override
            public void openPlaylist(String[] ids, int index, int mode) {
                contentNavigator.openPlaylist(ids, index, mode);
            }

            @Override
            public void navigateToPodcast(String id) {
                contentNavigator.navigateToPodcast(id);
            }

            @Override
            public void navigateToArticleAtIndex(String id, int index) {
                contentNavigator.navigateToArticleAtIndex(id, index);
            }

            @Override
            public void openCategory(String id) {
                contentNavigator.openCategory(id);
            }

            @Override
            public void openProgrammes() {
                contentNavigator.openProgrammes();
            }
        });
        this.categoryId = categoryId;
        // The shared list state is keyed by the same category id.
        this.listState.id = categoryId;
    }

    private final PaginatedResult buildPage(int i, Section section) {
        // Page 0 is a fresh load, so the page and count in listState start again from zero. Later
        // pages keep whatever buildSectionModels left there.
        if (i == 0) {
            this.listState.page = 0;
            this.listState.count = 0;
        }
        ArrayList arrayList = new ArrayList();
        if (i == 0) {
            arrayList.add(new SectionHeaderViewModel(this.appComponent.getAnalyticsTracker(), this.navigator, this.appComponent.getPreferences(), section, true));
        }
        // Appends the section's rows after any header and receives the shared listState along with
        // them.
        SectionModels.buildSectionModels(arrayList, section, null, this.listState, this.appComponent, this.navigator);
        // The section's totalPages becomes the page count of the result.
        return PaginatedResult.createNonEmpty(arrayList, section.getTotalPages());
    }

    // Sends the category screen event once, and only while the screen is visible.
    private final void trackNewsCategory() {
        // If onStop has run since the last onStart, visible is false and nothing is sent, even on
        // the first call.
        if (this.visible && !this.analyticsSent) {
            this.appComponent.getAnalyticsTracker().trackScreen(AnalyticsUtil.Screen.NEWS_CATEGORY).withParam(AnalyticsUtil.Param.CATEGORY_ID, this.categoryId).withCurrentSource().build();
            this.analyticsSent = true;
        }
    }

    @Override
    protected Single<PaginatedResult> loadPage(int i) {
        Single<Section> request = this.appComponent.getRadioBroker().sectionPage(this.categoryId, i);
        // Switching to the main thread first means buildPage, which writes listState and creates
        // view models, runs there.
        Single<PaginatedResult> result = request.observeOn(AppSchedulers.mainThread()).map(section -> buildPage(i, section));
        return result;
    }
}
