/*
 * Adds fixed space before the first and after the last item of a LinearLayoutManager list, along
 * its orientation. The factories turn dimension resources or raw pixels into the four edge values.
 * The horizontal factory sets only left and right, and the vertical ones set only top and bottom.
 */
package ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
	public final int left;
	public final int top;
	public final int right;
	public final int bottom;

	private SpacingItemDecoration(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	/**
	 * Create an item decoration that adds space before the first and after the last item of a horizontal list.
	 */
	public static RecyclerView.ItemDecoration horizontal(Context context, int resIdLeft, int resIdRight) {
		// A resource id of 0 means no spacing, and no resource lookup is made for it.
		int left = resIdLeft == 0 ? 0 : context.getResources().getDimensionPixelSize(resIdLeft);
		int right = resIdRight == 0 ? 0 : context.getResources().getDimensionPixelSize(resIdRight);
		return new SpacingItemDecoration(left, 0, right, 0);
	}

	public static RecyclerView.ItemDecoration verticalPixels(int top, int bottom) {
		return new SpacingItemDecoration(0, top, 0, bottom);
	}

	/**
	 * Create an item decoration that adds space above the first and below the last item of a vertical list.
	 */
	public static RecyclerView.ItemDecoration vertical(Context context, int resIdTop, int resIdBottom) {
		int top = resIdTop == 0 ? 0 : context.getResources().getDimensionPixelSize(resIdTop);
		int bottom = resIdBottom == 0 ? 0 : context.getResources().getDimensionPixelSize(resIdBottom);
		return new SpacingItemDecoration(0, top, 0, bottom);
	}

	@Override public void getItemOffsets(
			Rect outRect,
			View view,
			RecyclerView parent,
			RecyclerView.State state
	) {
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (!(layoutManager instanceof LinearLayoutManager)) {
			return;
		}

		RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
		// Rows without a bound adapter position, such as rows being removed, get no extra space.
		if (holder == null || holder.getBindingAdapterPosition() < 0) return;

		RecyclerView.Adapter<?> adapter = parent.getAdapter();
		if (adapter == null) return;

		int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
		if (orientation == LinearLayoutManager.HORIZONTAL) {
			if (holder.getBindingAdapterPosition() == 0) {
				outRect.left += left;
			}
			// In a one-item list, position 0 is also the last position, so that row gets both the
			// leading and trailing space.
			if (holder.getBindingAdapterPosition() == adapter.getItemCount() - 1) {
				outRect.right += right;
			}
		} else {
			// Any orientation other than horizontal is handled as vertical. Example: with top 16px
			// and 5 items, only position 0 gets 16px above it, and only position 4 gets the bottom
			// space.
			if (holder.getBindingAdapterPosition() == 0) {
				outRect.top += top;
			}
			if (holder.getBindingAdapterPosition() == adapter.getItemCount() - 1) {
				outRect.bottom += bottom;
			}
		}
	}
}
