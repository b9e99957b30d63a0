/*
 * Scroll-aware list of podcasts. ViewTypeAdapter renders the rows, and the PodcastsViewModel is
 * built from the app component and the callbacks cast to CompositeViewModelListener. The header
 * height comes from the home_header_height dimension.
 */
package ui.fragments;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.list.ScrollAwareListFragment;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.CompositeViewModelListener;
import nz.co.zentebex.zentebex.viewmodel.PodcastsViewModel;

import ui.ViewModelAdapter;

public class ProgrammeListFragment extends ScrollAwareListFragment<PodcastsViewModel, ScrollAwareListFragment.Callbacks> {

    @Override
    protected ViewModelAdapter createAdapter() {
        return new ViewTypeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Both requestChildRectangleOnScreen overloads return false, so a child that asks to be
        // shown, for example on gaining focus, does not make the list scroll.
        return new LinearLayoutManager(getContext()) {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                return false;
            }

            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                return false;
            }
        };
    }

    @Override
    protected int getHeaderHeight() {
        return getResources().getDimensionPixelSize(R.dimen.home_header_height);
    }

    @Override
    protected PodcastsViewModel createViewModel() {
        // The cast throws ClassCastException if the host callbacks do not also implement
        // CompositeViewModelListener.
        return new PodcastsViewModel(
                getAppComponent(),
                (CompositeViewModelListener) callbacks
        );
    }

}
