/*
 * Hosts a RecyclerView whose adapter shows the view model's items. The adapter is kept across view
 * recreations, and its list callback is attached only while a view exists. Subclasses supply the
 * adapter and may replace the layout, the recycler lookup and the layout manager.
 */
package ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ItemListViewModel;

import java.util.List;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.databinding.FragmentLceListBinding;

import ui.ViewModelAdapter;

public abstract class ListFragment<VM extends ItemListViewModel, CB> extends BaseViewModelFragment<VM, ViewDataBinding, CB> {

    private ViewModelAdapter adapter;

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLceListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void bindViews(ViewDataBinding binding, Bundle bundle) {
        // The adapter is created and given the items once per fragment instance; later view
        // recreations reuse it. The list callback is added with each view, as onViewDestroyed
        // removes it.
        if (adapter == null) {
            adapter = createAdapter();
            adapter.setItems(viewModel.getItems());
        }
        if (viewModel.getItems() instanceof ObservableList)
            ((ObservableList) viewModel.getItems()).addOnListChangedCallback(adapter.itemsCallback);
        binding.setVariable(BR.viewModel, viewModel);

        getRecyclerView().setAdapter(adapter);
        getRecyclerView().setLayoutManager(createLayoutManager());

    }

    @Override
    protected void onViewDestroyed() {
        // Undoes bindViews. The callback is removed so list changes stop reaching the adapter
        // while there is no view. Clearing the RecyclerView's adapter lets the kept adapter
        // outlive this view without staying attached to it.
        List items = viewModel.getItems();
        if (items instanceof ObservableList)
            ((ObservableList) items).removeOnListChangedCallback(adapter.itemsCallback);

        getRecyclerView().setAdapter(null);

        super.onViewDestroyed();
    }

    /**
     * Casts the binding to the plain list layout, so a subclass that overrides inflateBinding must
     * override this too.
     */
    protected RecyclerView getRecyclerView() {
        return ((FragmentLceListBinding) binding).recyclerView;
    }

    protected abstract ViewModelAdapter createAdapter();

    /**
     * The default is a vertical linear list.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

}
