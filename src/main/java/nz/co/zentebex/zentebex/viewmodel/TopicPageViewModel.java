/*
 * Pages through one section's content from the radio broker and always lays items out in the topic
 * style. The map step converts each fetched section and decides whether numbering continues or
 * starts again, based on the last page number seen.
 */
package nz.co.zentebex.zentebex.viewmodel;

import tracking.ListState;
import app.viewmodel.ItemViewModel;
import app.viewmodel.PagedListViewModel;
import app.viewmodel.PaginatedResult;

import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Section;
import io.reactivex.rxjava3.core.Single;

public class TopicPageViewModel extends PagedListViewModel {

    private final String sectionId;
    private final ContentItemViewModel.ContentItemListener navigator;
    private ListState listState = new ListState();
    /**
     * Starting at MIN_VALUE means the first fetch, of any page number, skips the reset, since the
     * initial ListState is already fresh.
     */
    private int lastPageNum = Integer.MIN_VALUE;

    public TopicPageViewModel(AppComponent services, String sectionId, ContentItemViewModel.ContentItemListener navigator) {
        super(services);
        this.sectionId = sectionId;
        this.navigator = navigator;
    }

    @Override
    protected Single<PaginatedResult> fetchPage(int pageNum) {
        return appComponent.getRadioBroker()
                .sectionPage(sectionId, pageNum)
                .map(section -> {
                    // Example: pages 0, 1 and 2 load in order and share one state. Fetching page 0
                    // again (0 is at most 2) starts a new one, so indexes restart at 0. Fetching
                    // the same page twice in a row also resets.
                    if (pageNum <= lastPageNum) {
                        listState = new ListState();
                    }
                    lastPageNum = pageNum;
                    return toTopicPage(section);
                })
        ;
    }

    private PaginatedResult toTopicPage(Section section) {
        List<ItemViewModel> viewModels = new ArrayList<>();
        // One ListState is shared across the loaded pages, so item indexes continue from page to page;
        // it is renewed only when the list is loaded again from an earlier page.
        SectionModels.buildSectionModels(viewModels, section, "topic", listState,
                appComponent, navigator);
        // The total page count comes from the fetched section itself.
        return PaginatedResult.create(viewModels, section.getTotalPages());
    }
}
