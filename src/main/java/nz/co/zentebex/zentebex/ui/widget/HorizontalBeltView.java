/*
 * Horizontal strip that shows an ItemListViewModel's items in a RecyclerView, with more-handles at
 * the left and right edges wired to the same list. Every item uses the belt item layout and is
 * bound by setting one binding variable and executing it at once. The layout manager replaces
 * smooth scrolling with a single reusable scroller that moves slower than the default, and two
 * item decorations set the horizontal gaps.
 */
package nz.co.zentebex.zentebex.ui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ItemListViewModel;

import ui.SpacingItemDecoration;
import ui.ViewModelAdapter;

public class HorizontalBeltView extends FrameLayout {
    private final ViewModelAdapter adapter = new ViewModelAdapter() {
        @Override
        protected int resolveViewType(int position) {
            // Every position uses the same layout, so the adapter has a single view type.
            return R.layout.view_horizontal_belt_item;
        }

        @Override
        public void onBindViewHolder(BindingViewHolder holder, int position) {
            holder.binding.setVariable(13, getItem(position));
            // Bindings run immediately rather than on the next frame, so the row shows its new
            // item before it is measured and drawn.
            holder.binding.executePendingBindings();
        }
    };
    
    private final RecyclerView recyclerView;
    private ItemListViewModel viewModel;

    public HorizontalBeltView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalBeltView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.horizontal_belt_view_recycler, this, true);

        recyclerView = findViewById(R.id.recycler_view);
        RecyclerViewMoreHandle leftHandle = findViewById(R.id.more_handle_left);
        RecyclerViewMoreHandle rightHandle = findViewById(R.id.more_handle_right);
        
        leftHandle.setRecyclerView(recyclerView);
        leftHandle.setReverse(true);
        rightHandle.setRecyclerView(recyclerView);
        
        recyclerView.setAdapter(adapter);
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            // Slower smooth scrolling than the default
            private final LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Delegates to the layout manager, which knows its orientation, so the
                    // scroller moves along the horizontal axis.
                    return scrollVectorFor(targetPosition);
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics metrics) {
                    // Time per pixel in milliseconds: at 400 dpi this gives 0.25 ms, so a 1000 px
                    // scroll takes about 250 ms.
                    return 100f / metrics.densityDpi;
                }
            };

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // The same scroller instance is retargeted and restarted on each call rather than
                // built anew.
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }

            PointF scrollVectorFor(int targetPosition) {
                return computeScrollVectorForPosition(targetPosition);
            }
        };


        final int spacing = getResources().getDimensionPixelSize(R.dimen.base_padding);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.ViewHolder childVh = parent.getChildViewHolder(view);
                

                // Only items with a valid adapter position get the offset; positions below 0, such
                // as items being removed, keep zero offsets.
                if(childVh != null && childVh.getBindingAdapterPosition() >= 0) {
                    outRect.left = outRect.right = -spacing;
                }
            }
        });
        recyclerView.addItemDecoration(SpacingItemDecoration.horizontal(getContext(), 2131166058, 2131166058));
        recyclerView.setLayoutManager(layoutManager);
    }

    static RecyclerView getRecyclerView(HorizontalBeltView view) {
        return view.recyclerView;
    }

    public void setViewModel(ItemListViewModel viewModel) {
        // Compared by identity, so passing the same instance again does not reset the adapter's
        // items.
        if(this.viewModel != viewModel) {
            this.viewModel = viewModel;

            adapter.setItems(this.viewModel.items);
        }
    }

}
