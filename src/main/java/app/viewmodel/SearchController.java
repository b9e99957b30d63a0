package app.viewmodel;

import app.player.SearchResultCountItem;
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

import u4.s_2;

import U4.k_2;

import x4.g_2;

/**
 * Runs searches for the current query. It records article ids from results, so opening one can
 * move through them.
 */
public final class SearchController {

    private final AppComponent appComponent;
    private final SearchInputViewModel searchBoxViewModel;

    /**
     * Rebuilt in mapResult from its previous value and each page's article ids.
     * SuggestionNavigator reads it.
     */
    private List<String> suggestions = k_2.g();
    private String query = "";

    private final CompositeViewModelListener navigator;

    public SearchController(AppComponent appComponent, CompositeViewModelListener navigator, SearchInputViewModel searchBoxViewModel) {
        f5.i_2.g(appComponent, "appComponent");
        f5.i_2.g(navigator, "navigator");
        f5.i_2.g(searchBoxViewModel, "searchBoxViewModel");
        this.appComponent = appComponent;
        this.searchBoxViewModel = searchBoxViewModel;

        // Wraps the given navigator so that opening an article can use suggestions.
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
        // A null box value becomes an empty query, so hasQuery and search never see null.
        this.query = text != null ? text : "";
    }

    public boolean hasQuery() {
        return query.length() > 0;
    }

    public s_2<PaginatedResult> search(final int startPage, final boolean includeSearchBox, AnalyticsUtil.Screen screen) {
        // Logs the search event before the request. A null screen gives a null tab param.
        appComponent.getImageLoader().event(AnalyticsUtil.Event.SEARCH_PERFORMED)
                .param(AnalyticsUtil.Param.SEARCH_TAB, screen != null ? screen.getScreenName() : null)
                .param(AnalyticsUtil.Param.SEARCH_QUERY, query)
                .build();

        // The search request is chained on waitForInternet, and each result is mapped by
        // SearchResultMapper.
        return ConnectivityUtils.waitForInternet(appComponent.getContext()).f(appComponent.getRadioBroker()
                        .search(query, startPage))
                        .s(new SearchResultMapper<>(startPage, includeSearchBox, this));
    }
    static final class SearchResultMapper<T, R> implements g_2 {
        final int $startPage;
        final boolean $includeSearchBox;
        final SearchController this$0;
       SearchResultMapper(int $startPage, boolean $includeSearchBox, SearchController controller) {
            this.$startPage = $startPage;
            this.$includeSearchBox = $includeSearchBox;
            this.this$0 = controller;
        }

        public final PaginatedResult mapResult(SearchResult result) {
            f5.i_2.g(result, "result");
            // noResults can only be true on page 0. An empty later page is not flagged.
            boolean noResults = $startPage == 0 && result.getTotalResults() == 0;
            final ArrayList articleIds = new ArrayList();

            // The search box and the result-count header are added only to page 0. The search box
            // is added only when includeSearchBox is set.
            List searchBoxVm = $includeSearchBox && $startPage == 0 ? k_2.b(this$0.getSearchBoxViewModel()) : k_2.g();
            List headerVms = $startPage == 0 ? k_2.b(new SearchResultCountItem(result.getTotalResults())) : k_2.g();
            List<ContentItem> contentItems = result.getContentItems();
            // A null content list is treated as having no items.
            final Iterable resultItems = (Iterable) (contentItems == null ? k_2.g() : contentItems);
            Collection viewModels = (Collection) (new ArrayList<>(k_2.q(resultItems, 10)));
            Iterator iterator = resultItems.iterator();

            while (iterator.hasNext()) {
                ContentItem it = (ContentItem) iterator.next();
                ContentItemViewModel.DisplayMode mode = ContentItemViewModel.getBestDisplayMode(it);
                Object viewModel;

                viewModel = switch (mode) {
                    // Programmes get a ProgrammeItemViewModel and are not recorded in articleIds.
                    case PROGRAMME -> new ProgrammeItemViewModel(
                            this$0.appComponent,
                            ContentItem.toProgrammeDefault(it, false, 1, null),
                            this$0.getNavigator()
                    );

                    // Audio articles are shown in ARTICLE_ITEM mode rather than in their own mode.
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

            // Runs for every mapped page, and clearQuery leaves suggestions untouched.
            this$0.suggestions = k_2.R((Collection) this$0.suggestions, articleIds);
            // Items come from the search box, header and result lists, in that argument order,
            // together with result.getPages() and noResults.
            return new PaginatedResult(k_2.R((Collection) k_2.R((Collection) searchBoxVm, (Iterable) headerVms), viewModels), result.getPages(), noResults);
        }

        @Override
        public Object apply(Object value) {
            return this.mapResult(
                    (SearchResult) value
            );
        }
    }

    public final CompositeViewModelListener getNavigator() {
        return this.navigator;
    }


    // Applies the default argument for each bit set in mask
    public static s_2 search(SearchController controller, int startPage, boolean includeSearchBox, AnalyticsUtil.Screen screen, int mask, Object unused) {
        // Example: mask 3 searches page 0 with the search box, keeping the given screen. The
        // unused argument is ignored.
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
     * Opens known result articles together with the whole suggestions list. Any other id goes to
     * the delegate.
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
        public void openArticle(String articleId) {
            List<String> suggestions = this.this$0.suggestions;
            int index = k_2.J(suggestions, articleId);
            if (index >= 0) {
                // Passes every suggestion along with the starting index.
                $navigator.openArticles((String[]) ((Collection) suggestions).toArray(new String[0]), index, 3);
            } else {
                super.openArticle(articleId);
            }

        }
    }
}
