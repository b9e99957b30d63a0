/*
 * Sets vertical offsets for rows next to section header or live button rows in a ViewModelAdapter
 * list. Each row looks up its neighbours by adapter position. A header-like row before it sets the
 * top offset, and one after it sets the bottom offset. A header-like first row gets extra top
 * space. Each offset is a dimension minus the row's own padding and margin, so the visible gap
 * comes out near that dimension.
 */
package ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ItemViewModel;

import nz.co.zentebex.zentebex.viewmodel.SectionHeaderViewModel;
import nz.co.zentebex.zentebex.viewmodel.ItemListViewModel;
import nz.co.zentebex.zentebex.viewmodel.LiveButtonViewModel;

public class HeaderSpacingDecoration extends RecyclerView.ItemDecoration {

	@Override public void getItemOffsets(
			Rect outRect,
			View view,
			RecyclerView parent,
			RecyclerView.State state
	) {
		RecyclerView.Adapter<?> adapter = parent.getAdapter();
		// Rows are looked up as view models, so other adapters get no offsets.
		if (!(adapter instanceof ViewModelAdapter)) return;
		ViewModelAdapter viewModelAdapter = (ViewModelAdapter) adapter;
		RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
		if (holder == null) return;

		final int pos = holder.getBindingAdapterPosition();
		// A negative position means the row is not bound to an adapter item, so there are no
		// neighbours to look up.
		if (pos < 0) return;

		// top
		if (pos > 0) {
			ItemViewModel viewModel = viewModelAdapter.getItem(pos - 1);
			if (viewModel instanceof SectionHeaderViewModel || viewModel instanceof LiveButtonViewModel) {
				// dimension resource ids
				int defaultPadding = view.getResources().getDimensionPixelSize(2131166054);
				int topPadding = 0;
				topPadding += view.getPaddingTop();
				if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
					topPadding += ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
				}
				if (viewModelAdapter.getItem(pos) instanceof ItemListViewModel) {
					topPadding += view.getResources().getDimensionPixelSize(2131166058);
				}
				// Example: a 24px dimension with 4px padding and an 8px margin gives a 12px top
				// offset; if padding plus margin exceeds the dimension, the offset goes negative
				// and pulls the row up.
				outRect.top = defaultPadding - topPadding;
			}
		}

		// bottom
		if (pos < viewModelAdapter.getItemCount() - 1) {
			ItemViewModel viewModel = viewModelAdapter.getItem(holder.getBindingAdapterPosition() + 1);
			if (viewModel instanceof SectionHeaderViewModel || viewModel instanceof LiveButtonViewModel) {
				int defaultPadding = view.getResources().getDimensionPixelSize(2131166059);
				int bottomPadding = view.getPaddingBottom();
				if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
					bottomPadding += ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
				}
				outRect.bottom = defaultPadding - bottomPadding;
			}
		}

		if (pos == 0) {
			ItemViewModel viewModel = viewModelAdapter.getItem(pos);
			if (viewModel instanceof SectionHeaderViewModel || viewModel instanceof LiveButtonViewModel) {
				int defaultPadding = view.getResources().getDimensionPixelSize(2131166059);
				int topPadding = view.getPaddingTop();
				outRect.top += defaultPadding - topPadding;
			}
		}
	}
}
