/*
 * Turns each page that the radio broker returns for one filter, always requested in alphabetical
 * order, into programme rows for the paged list its base class drives. The base class calls
 * fetchPage with a page index. The broker's ProgrammeList for that index is mapped to one
 * ProgrammeItemViewModel per programme, all sharing the listener given at construction, and
 * wrapped with the server's page count.
 */
package util;

import app.viewmodel.ItemViewModel;
import app.viewmodel.PagedListViewModel;
import app.viewmodel.PaginatedResult;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.dto.ProgrammeList;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;

/**
 * Pages through the programmes of one filter (a section such as "stories" or "series"), in
 * alphabetical order.
 */
public class FilteredProgrammesPager extends PagedListViewModel {
    private final String filter;
    private final ProgrammeItemViewModel.ProgrammeItemListener listener;

    public FilteredProgrammesPager(AppComponent appComponent, String filter, ProgrammeItemViewModel.ProgrammeItemListener listener) {
        super(appComponent);
        this.filter = filter;
        this.listener = listener;
    }

    @Override
    protected Single<PaginatedResult> fetchPage(int pageIndex) {
        // The sort key is fixed, so only the filter and the page index vary from one request to
        // the next.
        return appComponent.getRadioBroker().getProgrammes(filter, "alphabetical", pageIndex).map(this::buildItems);
    }

    private PaginatedResult buildItems(ProgrammeList list) {
        List<ItemViewModel> items = new ArrayList<>();
        for (Programme programme : list.getProgrammes()) {
            items.add(new ProgrammeItemViewModel(appComponent, programme, listener));
        }
        // Passes the server's page count along with whether this page came back with no programmes
        // at all.
        return new PaginatedResult(items, list.getPages(), items.isEmpty());
    }
}
