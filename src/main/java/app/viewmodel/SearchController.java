/*
 * Runs paged searches for the current query text and turns each SearchResult into list view
 * models. search logs an analytics event, waits for connectivity, queries the broker and maps the
 * result through SearchResultMapper. The mapper also collects the ids of non-programme results
 * into suggestions. The stored navigator wraps the given one, so selecting an id found in
 * suggestions opens the whole result set as a playlist. The query changes only through
 * syncQueryFromBox and clearQuery.
 */
package app.viewmodel;

import search.SearchResultCountViewModel;
import app.util.ConnectivityUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.SearchResult;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;
import nz.co.zentebex.zentebex.viewmodel.CompositeViewModelListener;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.NavigatorDelegate;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel;

import io.reactivex.rxjava3.core.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

public final class SearchController {

    private final AppComponent appComponent;
    private final SearchInputViewModel searchBoxViewModel;

    /**
     * Ids of non-programme results across the loaded pages, in order; read by SuggestionNavigator.
     */
    private List<String> suggestions = CollectionsKt.emptyList();
    private String query = "";

    private final CompositeViewModelListener navigator;

    public SearchController(AppComponent appComponent, CompositeViewModelListener navigator, SearchInputViewModel searchBoxViewModel) {
        // A null argument fails here, before any field is set.
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(searchBoxViewModel, "searchBoxViewModel");
        this.appComponent = appComponent;
        this.searchBoxViewModel = searchBoxViewModel;

        // View models built by the mapper receive this wrapper through getNavigator, not the raw
        // navigator.
        this.navigator = new SuggestionNavigator(navigator, this);
    }

    public void clearQuery() {
        this.query = "";
    }

    public final SearchInputViewModel getSearchBoxViewModel() {
        return searchBoxViewModel;
    }

    public void syncQueryFromBox() {
        String text = searchBoxViewModel.query.get();
        this.query = text != null ? text : "";
    }

    public boolean hasQuery() {
        // True for any non-empty text, including text that is only whitespace.
        return query.length() > 0;
    }

    public Single<PaginatedResult> search(final int startPage, final boolean includeSearchBox, AnalyticsUtil.Screen screen) {
        appComponent.getAnalyticsTracker().forEvent(AnalyticsUtil.Event.SEARCH_PERFORMED)
                .withParam(AnalyticsUtil.Param.SEARCH_TAB, screen != null ? screen.getScreenName() : null)
                .withParam(AnalyticsUtil.Param.SEARCH_QUERY, query)
                .build();

        // The query and page are read now, when the broker call is built, so a later query change
        // does not affect this Single.
        return ConnectivityUtils.waitForInternet(appComponent.getContext()).andThen(appComponent.getRadioBroker()
                        .search(query, startPage))
                        .map(new SearchResultMapper<>(startPage, includeSearchBox, this));
    }
    /**
     * Maps one SearchResult page to a PaginatedResult and, as a side effect, updates the
     * controller's suggestions.
     */
    static final class SearchResultMapper<T, R> implements Function<SearchResult, PaginatedResult> {
        final int $startPage;
        final boolean $includeSearchBox;
        final SearchController this$0;
       SearchResultMapper(int $startPage, boolean $includeSearchBox, SearchController controller) {
            this.$startPage = $startPage;
            this.$includeSearchBox = $includeSearchBox;
            this.this$0 = controller;
        }

        public final PaginatedResult mapResult(SearchResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // Only an empty first page counts as no results; later pages never set this flag.
            boolean noResults = $startPage == 0 && result.getTotalResults() == 0;
            final ArrayList articleIds = new ArrayList();

            // The search box and the count header appear only on page 0, ahead of the results.
            List searchBoxVm = $includeSearchBox && $startPage == 0 ? CollectionsKt.listOf(this$0.getSearchBoxViewModel()) : CollectionsKt.emptyList();
            List headerVms = $startPage == 0 ? CollectionsKt.listOf(new SearchResultCountViewModel(result.getTotalResults())) : CollectionsKt.emptyList();
            List<ContentItem> contentItems = result.getContentItems();
            final Iterable resultItems = (Iterable) (contentItems == null ? CollectionsKt.emptyList() : contentItems);
            // Sized to the item count when the items form a collection, and to 10 otherwise.
            Collection viewModels = (Collection) (new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultItems, 10)));
            Iterator iterator = resultItems.iterator();

            while (iterator.hasNext()) {
                ContentItem it = (ContentItem) iterator.next();
                ContentItemViewModel.DisplayMode mode = ContentItemViewModel.displayModeFor(it);
                Object viewModel;

                viewModel = switch (mode) {
                    // Programme results get their own view model and, unlike the other modes, add
                    // no id to suggestions.
                    case PROGRAMME -> new ProgrammeItemViewModel(
                            this$0.appComponent,
                            ContentItem.toProgrammeDefault(it, false, 1, null),
                            this$0.getNavigator()
                    );

                    // Audio articles are shown as ordinary article items.
                    case AUDIO_ARTICLE -> {
                        articleIds.add(it.getId());
                        yield ContentItemViewModel.createWithMode(
                                this$0.appComponent,
                                it,
                                this$0.getNavigator(),
                                ContentItemViewModel.DisplayMode.ARTICLE_ITEM
                        );
                    }

                    default -> {
                        articleIds.add(it.getId());
                        yield ContentItemViewModel.createWithMode(
                                this$0.appComponent,
                                it,
                                this$0.getNavigator(),
                                mode
                        );
                    }
                };

                viewModels.add(viewModel);
            }

            // Page 0 starts a new list, later pages append to it, and clearQuery leaves suggestions untouched.
            this$0.suggestions = CollectionsKt.plus((Collection) ($startPage == 0 ? CollectionsKt.emptyList() : this$0.suggestions), articleIds);
            // Example: page 0 with three items and the box included gives the box, the count
            // header, then the three items; page 1 gives only its items.
            return new PaginatedResult(CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) searchBoxVm, (Iterable) headerVms), viewModels), result.getPages(), noResults);
        }

        /**
         * Function entry point used by Single.map; delegates to mapResult.
         */
        @Override
        public PaginatedResult apply(SearchResult value) {
            return this.mapResult(
                    value
            );
        }
    }

    public final CompositeViewModelListener getNavigator() {
        return this.navigator;
    }


    // Applies the default argument for each bit set in mask
    public static Single search(SearchController controller, int startPage, boolean includeSearchBox, AnalyticsUtil.Screen screen, int mask, Object unused) {
        // Example: mask 5 sets startPage to 0 and screen to null and keeps includeSearchBox as
        // passed; the last parameter is ignored.
        if ((mask & 1) != 0) {
            startPage = 0;
        }

        if ((mask & 2) != 0) {
            includeSearchBox = true;
        }

        if ((mask & 4) != 0) {
            screen = null;
        }

        return controller.search(startPage, includeSearchBox, screen);
    }
    /**
     * Navigator that opens suggestion ids as a playlist and passes other ids to the wrapped
     * navigator.
     */
    public static final class SuggestionNavigator extends NavigatorDelegate {
        final CompositeViewModelListener $navigator;
        final SearchController this$0;

        SuggestionNavigator(CompositeViewModelListener navigator, SearchController controller) {
            super(navigator);
            this.$navigator = navigator;
            this.this$0 = controller;
        }

        @Override
        public void onIdSelected(String articleId) {
            List<String> suggestions = this.this$0.suggestions;
            // Example: with suggestions a, b and c, selecting b gives index 1, so the playlist of
            // all three opens at b; an unknown id falls back to the delegate.
            int index = CollectionsKt.indexOf(suggestions, articleId);
            if (index >= 0) {
                $navigator.openPlaylist((String[]) ((Collection) suggestions).toArray(new String[0]), index, 3);
            } else {
                super.onIdSelected(articleId);
            }

        }
    }
}
