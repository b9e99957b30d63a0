/*
 * List page for a single news category. newInstance stores the category id in the fragment
 * arguments. createViewModel reads that id back to build a NewsCategoryViewModel, and
 * getCategoryId reports the id held by that view model.
 */
package app.ui.news;

import ui.content.ContentListFragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.NewsCategory;
import nz.co.zentebex.zentebex.viewmodel.ContentViewModel;
import nz.co.zentebex.zentebex.viewmodel.NewsCategoryViewModel;

public final class CategoryFragment extends ContentListFragment<NewsCategoryViewModel, Object> {
    public static Fragment newInstance(NewsCategory category) {
        CategoryFragment categoryFragment = new CategoryFragment();
        Bundle bundle = new Bundle(1);
        // createViewModel reads this same key back, so the two strings must stay identical.
        bundle.putString("category_id", category.getId());
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    @Override
    protected int getHeaderHeight() {
        Resources resources = getResources();
        // The header height is the sum of three dimension resources, in pixels.
        return resources.getDimensionPixelSize(R.dimen.default_vertical_margin) +
                resources.getDimensionPixelSize(R.dimen.section_text_padding_bottom) +
                resources.getDimensionPixelSize(R.dimen.section_text_padding_top);
    }

    @Override
    protected NewsCategoryViewModel createViewModel() {
        // requireArguments() throws IllegalStateException when the fragment has no arguments, as
        // happens if it was not built through newInstance. callbacks must implement
        // ContentNavigator, or the cast throws ClassCastException.
        return new NewsCategoryViewModel(getAppComponent(),
                (ContentViewModel.ContentNavigator) callbacks,
                requireArguments().getString("category_id"));
    }

    public String getCategoryId() {
        // Reads the id from the view model, not from the arguments.
        return viewModel.getCategoryId();
    }
}
