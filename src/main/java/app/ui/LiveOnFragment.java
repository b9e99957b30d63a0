/*
 * Shows the live list, where the view model's observable items feed a ContentAdapter inside a
 * vertical RecyclerView. bindViews attaches the view model, adapter, layout manager and two item
 * decorations. It then registers the adapter's change callback on the view model's list, so list
 * changes reach the adapter.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.list.BaseViewModelFragment;

import java.util.Objects;

import nz.co.zentebex.zentebex.databinding.FragmentLiveOnRnzBinding;
import nz.co.zentebex.zentebex.viewmodel.LivePlayerViewModel;

import ui.SpacingItemDecoration;

public class LiveOnFragment extends BaseViewModelFragment<LivePlayerViewModel, FragmentLiveOnRnzBinding, LivePlayerViewModel.LiveNavigator> {
	/**
	 * Held on the fragment and created only on the first bindViews, so a recreated view reuses the
	 * same adapter.
	 */
	private ContentAdapter adapter;

	@Override
	protected void bindViews(FragmentLiveOnRnzBinding binding, Bundle savedInstanceState) {
		binding.setViewModel(viewModel);

		if (adapter == null) {
			adapter = new ContentAdapter();
		}

		binding.recyclerView.setAdapter(adapter);

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// Gives every row the same vertical spacing, taken from a dimension resource.
		binding.recyclerView.addItemDecoration(SpacingItemDecoration.vertical(getContext(), 0, 2131165374));
		// Adds extra top space to the first item of each run of one view type. For example, if
		// positions 3, 4 and 5 have that type and position 2 does not, only position 3 gets the
		// extra offset. Position 0 never does.
		binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
				if (viewHolder == null) return;

				Objects.requireNonNull(parent.getAdapter());
				int position = viewHolder.getBindingAdapterPosition();
				// A view being removed or not yet bound has no adapter position. Returning here
				// avoids asking for a view type at -1.
				if (position == RecyclerView.NO_POSITION) return;

				int curType = parent.getAdapter().getItemViewType(position);

				// Extra top spacing where a run of these items starts
				if (curType == 2131558616 && position > 0) {
					int prevType = parent.getAdapter().getItemViewType(position - 1);

					if (prevType != 2131558616) {
						outRect.top += getResources().getDimensionPixelSize(2131166054);
					}
				}
			}
		});

		((androidx.databinding.ObservableList) viewModel.items).addOnListChangedCallback(adapter.itemsCallback);
	}

	@Override
	protected LivePlayerViewModel createViewModel() {
		// callbacks is the host's LiveNavigator, supplied by the base fragment.
		return new LivePlayerViewModel(getAppComponent(), callbacks);
	}

	@Override
	protected FragmentLiveOnRnzBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
		return FragmentLiveOnRnzBinding.inflate(inflater, container, false);
	}
}
