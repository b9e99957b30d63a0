/*
 * Drives the paged podcasts list, which shows either search results or a browse listing. fetchPage
 * hands off to SearchController whenever it holds a query. Otherwise page 0 waits for
 * connectivity, fetches the curated programmes and the first page of all programmes together, and
 * puts the search box, two live buttons and the curated list before the programme rows; later
 * pages add only programme rows. Submitting copies the box text into the controller and reloads,
 * and clearing drops the query and reloads.
 */
package nz.co.zentebex.zentebex.viewmodel;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.viewmodel.ItemViewModel;
import app.viewmodel.PagedListViewModel;
import app.viewmodel.PaginatedResult;
import app.viewmodel.SearchController;
import app.viewmodel.SelectableItem;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.dto.ProgrammeList;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;
import app.util.ConnectivityUtils;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;

public final class PodcastsViewModel extends PagedListViewModel implements SearchInputViewModel.SearchInputListener {
    public static final Companion Companion = new Companion(null);
    private final AppComponent appComponent;
    /**
     * Holds the search query and the search box view model, and supplies the navigator that every
     * row is given.
     */
    private final SearchController pager;

    private final CompositeViewModelListener getPageNavigator() {
        return this.pager.getNavigator();
    }

    private final Single<ProgrammeList> loadProgrammes(int i) {
        // Uses a fixed page size of 20: page i asks for 20 programmes at offset i * 20, so page 3
        // starts at offset 60.
        return this.appComponent.getRadioGraphBroker().queryProgrammes(20, i * 20);
    }

    @Override
    public void onClear() {
        this.pager.clearQuery();
        reload();
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);
    }

    @Override
    public void onSaveState(Bundle bundle) {
        super.onSaveState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.appComponent.getAnalyticsTracker().trackScreen(AnalyticsUtil.Screen.PODCASTS).withCurrentSource().build();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public PodcastsViewModel(AppComponent appComponent, CompositeViewModelListener compositeViewModelListener) {
        super(appComponent);
        this.appComponent = appComponent;
        String string = appComponent.getString(2131886598);
        // The search box is built with this view model as its listener, which is how onSubmit and
        // onClear arrive here.
        this.pager = new SearchController(appComponent, compositeViewModelListener, new SearchInputViewModel(this, string));
    }

    @Override
    public void onSubmit() {
        // The query is synced before reload, so hasQuery in the next fetchPage reflects the
        // submitted text.
        this.pager.syncQueryFromBox();
        reload();
    }

    @Override
    protected Single<PaginatedResult> fetchPage(int i) {
        // While a query is set, every page, including page 0, comes from the search.
        if (this.pager.hasQuery()) {
            return SearchController.search(this.pager, i, false, AnalyticsUtil.Screen.PODCASTS, 2, null);
        }
        if (i == 0) {
            // First page: search box, curated programmes and the first page of all programmes.
            Single zipped = Single.zip(this.appComponent.getRadioGraphBroker().queryCuratedProgrammes(), loadProgrammes(0), ProgrammeListCombiner.INSTANCE);
            // Nothing is requested until connectivity is available. zip emits only when both
            // requests succeed, and if either one fails the whole page fails.
            Single firstPage = ConnectivityUtils.waitForInternet(this.appComponent.getContext()).andThen(zipped).map(new Function() {
                public final PaginatedResult toFirstPage(List<ProgrammeList> list) {
                    // Index 0 is the curated list and index 1 the full list, in the order
                    // ProgrammeListCombiner builds them.
                    ProgrammeList programmeList = list.get(0);
                    ProgrammeList programmeList2 = list.get(1);
                    SearchInputViewModel searchBoxViewModel = PodcastsViewModel.this.pager.getSearchBoxViewModel();
                    AppComponent appComponent = PodcastsViewModel.this.appComponent;
                    // Mask 8 with false means neither live button shows a divider. The two buttons
                    // differ only in their title resource.
                    LiveButtonViewModel liveButtonViewModel = new LiveButtonViewModel(appComponent, PodcastsViewModel.this.getPageNavigator(), 2131886577, false, 8, null);
                    ItemListViewModel itemListViewModel = new ItemListViewModel(PodcastsViewModel.this.appComponent, PodcastsViewModel.this.getPageNavigator(), programmeList.getProgrammes());
                    AppComponent appComponent2 = PodcastsViewModel.this.appComponent;
                    // Row order is the search box, the first live button, the curated programmes
                    // as a single row, the second live button, then one row per programme.
                    List leadingItems = CollectionsKt.listOf(new ItemViewModel[]{searchBoxViewModel, liveButtonViewModel, itemListViewModel, new LiveButtonViewModel(appComponent2, PodcastsViewModel.this.getPageNavigator(), 2131886080, false, 8, null)});
                    Iterable<Programme> programmes = programmeList2.getProgrammes();
                    PodcastsViewModel podcastsViewModel = PodcastsViewModel.this;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(programmes, 10));
                    for (Programme programme : programmes) {
                        arrayList.add(new ProgrammeItemViewModel(podcastsViewModel.appComponent, programme, podcastsViewModel.getPageNavigator()));
                    }
                    List allItems = CollectionsKt.plus((Collection) leadingItems, arrayList);
                    // The page count comes from the full programme list, not the curated one.
                    int pages = programmeList2.getPages();
                    return new PaginatedResult(allItems, pages, false, 4, null);
                }

                @Override
                public Object apply(Object o) {
                    return toFirstPage((List<ProgrammeList>) o);
                }
            });
            return firstPage;
        }
        // Later pages carry only programme rows; the search box, live buttons and curated row
        // appear once, at the top of page 0.
        Single page = loadProgrammes(i).map(new Function() {
            public final PaginatedResult toPage(ProgrammeList programmeList) {
                Iterable<Programme> programmes = programmeList.getProgrammes();
                PodcastsViewModel podcastsViewModel = PodcastsViewModel.this;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(programmes, 10));
                for (Programme programme : programmes) {
                    arrayList.add(new ProgrammeItemViewModel(podcastsViewModel.appComponent, programme, podcastsViewModel.getPageNavigator()));
                }
                return new PaginatedResult(arrayList, programmeList.getPages(), false, 4, null);
            }

            @Override
            public Object apply(Object o) {
                return toPage((ProgrammeList) o);
            }
        });
        return page;
    }

    @Override
    protected SelectableItem createProgressState() {
        return new SelectableItem(this.appComponent, 2131231050, 2131886308, 2131886309);
    }
}
