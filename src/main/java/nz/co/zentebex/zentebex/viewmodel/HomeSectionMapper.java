/*
 * Turns one page of home-page sections into a paginated list of row view models for
 * HomeViewModel2. Only the first page resets the view model's shared list state and leads with the
 * search box. Each section then contributes its header rows followed by its content rows, built by
 * SectionModels with the view model's current navigator. A failure while building one section is
 * logged and the rest of the page still builds.
 */
package nz.co.zentebex.zentebex.viewmodel;

import com.google.common.collect.Lists;

import app.collections.ListUtils;
import com.welveza.android.Logger;
import app.viewmodel.ItemViewModel;
import app.viewmodel.PaginatedResult;
import nz.co.zentebex.zentebex.model.Section;
import nz.co.zentebex.zentebex.model.dto.HomeSection;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/* package */ class HomeSectionMapper<T, R> implements Function {

    /* package */ final int page;
    /* package */ final HomeViewModel2 viewModel;

    /* package */ HomeSectionMapper(int page, HomeViewModel2 viewModel) {
        this.page = page;
        this.viewModel = viewModel;
    }

    public PaginatedResult map(HomeSection homeSection) {
        // Create view models
        List<? extends ItemViewModel> headerItems;
        // The list state's item and belt indices restart at 0 here, so numbering runs on across
        // later pages and starts over only on a fresh first page.
        if (page == 0) {
            // Reset list index on first page
            viewModel.listState.itemIndex = 0;
            viewModel.listState.beltIndex = 0;

            headerItems = ListUtils.listOf(viewModel.homeLoader.getSearchBoxViewModel());

        } else headerItems = ListUtils.emptyList();

        ArrayList<ItemViewModel> contentItems = Lists.newArrayList();
        // Each section gets its own header and content lists, so a failure or an empty result
        // affects only that section.
        for (Section section : homeSection.getSections()) {
            // Transform section into models
            ArrayList<ItemViewModel> headerChildren = Lists.newArrayList();
            ArrayList<ItemViewModel> children = Lists.newArrayList();
            try {
                // Render header if any
                SectionModels.addSectionGroup(headerChildren, section,
                        viewModel.appComponent, viewModel.currentNavigator());

            } catch (Exception ex) {
                Logger.error(ex, "Failed to load header for section " + section.getTitle() + " (type " + section.getType() + ")");
            }

            try {
                // Render section items
                SectionModels.buildSectionModels(children, section, null,
                        viewModel.listState, viewModel.appComponent, viewModel.currentNavigator());

            } catch (Exception ex) {
                Logger.error(ex, "Failed to load content for section " + section.getTitle() + " (type " + section.getType() + ")");
            }

            // A section whose content came out empty is dropped along with its header, while a
            // content build that threw part way still keeps the rows it had added. Example: page 0
            // with section A giving 3 rows and section B giving none yields the search box, A's
            // header rows and A's 3 rows.
            if (!children.isEmpty()) {
                contentItems.addAll(headerChildren);
                contentItems.addAll(children);
            }
        }

        // Add header and content into a single list
        List<? extends ItemViewModel> pageItems = ListUtils.concat(headerItems, contentItems);
        // The total page count is taken from the response, not computed here.
        return new PaginatedResult(pageItems, homeSection.getPages(), false);
    }

    @Override
    public Object apply(Object o) {
        // The raw Function contract passes an Object; anything that is not a HomeSection fails the
        // cast.
        return map((HomeSection) o);
    }
}
