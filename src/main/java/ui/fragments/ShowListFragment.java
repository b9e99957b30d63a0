package ui.fragments;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.list.ScrollAwareListFragment;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.CompositeViewModelListener;
import nz.co.zentebex.zentebex.viewmodel.ProgrammesViewModel;

import ui.ViewModelAdapter;

/**
 * Scroll-aware list of programmes. ViewTypeAdapter renders the rows, and a ProgrammesViewModel is
 * built from the app component and the callbacks cast to CompositeViewModelListener. The header
 * height is taken from the home_header_height dimension resource.
 */
public class ShowListFragment extends ScrollAwareListFragment<ProgrammesViewModel, ScrollAwareListFragment.Callbacks> {

    @Override
    protected ViewModelAdapter createAdapter() {
        return new ViewTypeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Returning false from both requestChildRectangleOnScreen overloads stops a child's
        // request to be shown, for example on focus, from scrolling the list.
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
    protected ProgrammesViewModel createViewModel() {
        // If the host callbacks do not implement CompositeViewModelListener, the cast throws
        // ClassCastException when the view model is created.
        return new ProgrammesViewModel(
                getAppComponent(),
                (CompositeViewModelListener) callbacks
        );
    }

}
