/*
 * Drives an expandable grouped list. Each EpisodeViewModel is a collapsible group whose children
 * are its header followed by its items, and every other view model is a single row. View types are
 * layout resource ids chosen by model class, and inflateViewHolder receives those ids. Clicking an
 * episode row toggles its group through the base adapter and stores the returned state in the
 * model's expanded field. Each bind copies isExpanded back into that field, so reused rows show
 * the current state. After the base class initialises groups, the index of the first episode group
 * is appended to the positions list it was given.
 */
package ui.fragments;

import adapters.ContentAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;

import com.google.common.collect.Iterables;

import java.util.List;

import ui.list.ExpandableGroupAdapter;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.EpisodeViewModel;
import nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeClipViewModel;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeClipViewModel2;

import app.player.CardViewModel;
import app.player.QueueAddAllViewModel;

import app.viewmodel.ItemViewModel;

public class ContentGroupAdapter extends ExpandableGroupAdapter {

    /**
     * The cast holds because this listener is only attached to EpisodeViewModel rows in
     * onBindGroupViewHolder. Whatever toggleGroup returns becomes the model's expanded flag.
     */
    private void onItemClick(ItemViewModel model, int position, View view) {
        EpisodeViewModel group = (EpisodeViewModel) model;
        group.expanded.set(toggleGroup(position));
    }


    /**
     * Predicate used in onGroupsInitialized to find the first episode group.
     */
    private static boolean isHeaderModel(ItemViewModel model) {
        return model instanceof EpisodeViewModel;
    }

    @Override
    public int getChildCount(ItemViewModel model) {
        if (model instanceof EpisodeViewModel) {
            // The extra child is the header at index 0, so an episode with 3 items reports 4
            // children.
            return ((EpisodeViewModel) model).items.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getChildViewType(ItemViewModel model) {
        // Children reuse the group mapping, so a header or an item gets the same layout it would
        // get as a top-level row.
        return getGroupViewType(model);
    }

    @Override
    public ItemViewModel getChild(ItemViewModel model, int index) {
        if (model instanceof EpisodeViewModel) {
            if (index == 0) {
                return ((EpisodeViewModel) model).header;
            } else {
                // Index 1 maps to items.get(0), so valid indices run from 0 to items.size().
                return ((EpisodeViewModel) model).items.get(index - 1);
            }
        } else {
            // Non-episode models have no children, which matches getChildCount returning 0 for
            // them.
            return null;
        }
    }

    @Override
    public int getGroupViewType(ItemViewModel model) {
        // The first matching instanceof branch wins, so a model that passes several checks gets
        // the earlier layout.
        if (model instanceof EpisodeViewModel) {
            return R.layout.view_episode_date_title;
        } else if (model instanceof CardViewModel) {
            return R.layout.view_load_more;
        } else if (model instanceof PlayerInfoViewModel) {
            return R.layout.view_programme_head;
        } else if (model instanceof ProgrammeClipViewModel) {
            return R.layout.view_story_item;
        } else if (model instanceof ProgrammeClipViewModel2) {
            return R.layout.view_audio_clip;
        } else if (model instanceof QueueAddAllViewModel) {
            return R.layout.view_queue_add_all;
        } else if (model instanceof ContentItemViewModel) {
            // Generic content items take their layout from ContentAdapter's lookup rather than a
            // fixed id.
            return ContentAdapter.getContentLayoutId((ContentItemViewModel) model);
        } else {
            // Any model type not listed above throws at view-type lookup instead of being given a
            // layout.
            throw new RuntimeException("Unknown group view model type " + model);
        }
    }

    @Override
    protected void onBindGroupViewHolder(BindingViewHolder holder, ItemViewModel model, int position) {
        super.onBindGroupViewHolder(holder, model, position);
        if (model instanceof EpisodeViewModel) {
            // The lambda captures the position from this bind, and the next bind of the row
            // replaces the listener.
            holder.binding.getRoot().setOnClickListener(
                    view -> onItemClick(model, position, view)
            );
            ((EpisodeViewModel) model).expanded.set(isExpanded(position));
        }
    }

    @Override
    public BindingViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Player info rows are never recycled
        BindingViewHolder holder = super.inflateViewHolder(parent, viewType);
        // This comparison works because view types are the layout ids returned by
        // getGroupViewType.
        if (viewType == R.layout.view_programme_head ) {
            holder.setIsRecyclable(false);
        }
        return holder;
    }

    @Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creation goes through inflateViewHolder so that the non-recyclable rule for programme
        // head rows applies.
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onGroupsInitialized(List groups, List positions) {
        super.onGroupsInitialized(groups, positions);
        // Iterables.indexOf returns -1 when there is no episode group, and in that case positions
        // is left as the base class filled it.
        int headerIndex = Iterables.indexOf(groups, ContentGroupAdapter::isHeaderModel);
        if (headerIndex >= 0) {
            positions.add(headerIndex);
        }
    }

}
