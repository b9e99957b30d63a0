/*
 * RecyclerView adapter that shows item view models, inflating each row with data binding from a
 * layout id that also serves as its view type. resolveViewType, usually built by create from
 * ViewTypeMatchers, maps each item to that id. Binding sets the item as a variable and runs
 * pending bindings at once. The items are replaced by setItems, or kept in step with an
 * ObservableList that has itemsCallback registered, by forwarding each change as the matching
 * notify call.
 */
package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;

import app.viewmodel.ItemViewModel;

import util.BindingUtil;

import java.util.Collections;
import java.util.List;

public abstract class ViewModelAdapter extends RecyclerView.Adapter<BindingViewHolder> {

	/**
	 * Starts empty, so the count and lookups work before any items are set.
	 */
	private List<? extends ItemViewModel> items = Collections.emptyList();

	public final ObservableList.OnListChangedCallback<?> itemsCallback = new ItemsChangedCallback();

	static void assignItems(ViewModelAdapter adapter, List newItems) {
		adapter.items = newItems;
	}

	/**
	 * Used by ofViewType; it ignores the item, so every row gets the same view type.
	 */
	private static int constantViewType(int viewType, ItemViewModel item) {
		return viewType;
	}

	public static ViewModelAdapter ofViewType(int viewType) {
		ViewModelAdapter adapter = create((ViewTypeMatcher) item -> constantViewType(viewType, item));
		return adapter;
	}

	public static ViewModelAdapter create(ViewTypeMatcher... matchers) {
		return new ViewModelAdapter() {
			@Override
			protected int resolveViewType(int pos) {
				ItemViewModel viewModel = getItem(pos);
				// Matchers are tried in order, and the first nonzero answer wins, so 0 means no
				// match. Example: with matchers returning 0 and then 7, the view type is 7.
				for (ViewTypeMatcher matcher : matchers) {
					int res = matcher.viewTypeFor(viewModel);
					if (res != 0) return res;
				}
				throw new RuntimeException("Unknown viewModel: " + viewModel);
			}

			@Override
			public void onBindViewHolder(BindingViewHolder holder, int pos) {
				// 13 is the data binding variable id the item is bound to
				holder.binding.setVariable(13, getItem(pos));
				holder.binding.executePendingBindings();
			}
		};
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	/**
	 * @param pos position of the item
	 * @return viewModel at position {@code pos}
	 */
	public final ItemViewModel getItem(int pos) {
		return items.get(pos);
	}

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is used as a layout resource id, so resolveViewType must return an
        // inflatable data-binding layout.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public final int getItemViewType(int position) {
        return resolveViewType(position);
    }

    /**
     * @return the view type for the item located at {@code position}.
     */
    protected abstract int resolveViewType(int position);

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        // Unbinding on recycle stops the old item's bindings from updating the reused view.
        holder.binding.unbind();
        super.onViewRecycled(holder);
    }

    public void setItems(List<? extends ItemViewModel> newItems) {
        // A different list is run through BindingUtil.toList; passing the same list only refreshes
        // all rows.
        if (newItems != items) {
            this.items = BindingUtil.toList(newItems);
        }
        notifyDataSetChanged();
    }

    private class ItemsChangedCallback extends ObservableList.OnListChangedCallback<ObservableList<ItemViewModel>> {
        @Override
        public void onChanged(ObservableList<ItemViewModel> observableList) {
            // Each callback first takes the reported list as the items, so lookups during the
            // notify see its current contents.
            assignItems(ViewModelAdapter.this, observableList);
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<ItemViewModel> observableList, int positionStart, int itemCount) {
            assignItems(ViewModelAdapter.this, observableList);
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<ItemViewModel> observableList, int positionStart, int itemCount) {
            assignItems(ViewModelAdapter.this, observableList);
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<ItemViewModel> observableList, int fromPosition, int toPosition, int itemCount) {
            assignItems(ViewModelAdapter.this, observableList);
            // A single moved item maps to notifyItemMoved, while a multi-item move is reported as
            // a full change, since RecyclerView only notifies single moves.
            if (itemCount == 1) {
                notifyItemMoved(fromPosition, toPosition);
            } else {
                notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<ItemViewModel> observableList, int positionStart, int itemCount) {
            assignItems(ViewModelAdapter.this, observableList);
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

}
