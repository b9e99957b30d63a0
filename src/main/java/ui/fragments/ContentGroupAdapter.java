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

/**
 * Each EpisodeViewModel is a group made of its header row followed by its items.
 */
public class ContentGroupAdapter extends ExpandableGroupAdapter {

    /**
     * Expanded state is toggled through the adapter by position, and the episode's expanded flag
     * is then updated from the result.
     */
    private void onItemClick(ItemViewModel model, int position, View view) {
        EpisodeViewModel group = (EpisodeViewModel) model;
        group.expanded.b(toggleGroup(position));
    }


    private static boolean isHeaderModel(ItemViewModel model) {
        return model instanceof EpisodeViewModel;
    }

    /**
     * One extra row for the header, so a group with 3 items reports 4 rows. Non-episode models
     * report 0.
     */
    @Override
    public int getItemCount2(ItemViewModel model) {
        if (model instanceof EpisodeViewModel) {
            return ((EpisodeViewModel) model).items.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType2(ItemViewModel model) {
        return getLayoutId(model);
    }

    /**
     * Index 0 is the header and index n is items[n - 1]. Any other model type yields null.
     */
    @Override
    public ItemViewModel getItem(ItemViewModel model, int index) {
        if (model instanceof EpisodeViewModel) {
            if (index == 0) {
                return ((EpisodeViewModel) model).header;
            } else {
                return ((EpisodeViewModel) model).items.get(index - 1);
            }
        } else {
            return null;
        }
    }

    /**
     * Types are checked in order and the first match wins, so a subclass must come before its
     * parent here. Unknown types throw rather than binding a wrong layout.
     */
    @Override
    public int getLayoutId(ItemViewModel model) {
        if (model instanceof EpisodeViewModel) {
            return R.layout.item_episode;
        } else if (model instanceof CardViewModel) {
            return R.layout.item_player_card_view;
        } else if (model instanceof PlayerInfoViewModel) {
            return R.layout.item_player_info;
        } else if (model instanceof ProgrammeClipViewModel) {
            return R.layout.item_programme_clip;
        } else if (model instanceof ProgrammeClipViewModel2) {
            return R.layout.item_programme_clip_card;
        } else if (model instanceof QueueAddAllViewModel) {
            return R.layout.item_queue_add_all;
        } else if (model instanceof ContentItemViewModel) {
            return ContentAdapter.getContentLayoutId((ContentItemViewModel) model);
        } else {
            throw new RuntimeException("Unknown group view model type " + model);
        }
    }

    /**
     * The expanded flag is reapplied on every bind so a reused view shows this group's state. The
     * click lambda keeps the position from bind time.
     */
    @Override
    protected void bindViewHolder(BindingViewHolder holder, ItemViewModel model, int position) {
        super.bindViewHolder(holder, model, position);
        if (model instanceof EpisodeViewModel) {
            holder.binding.getRoot().setOnClickListener(
                    view -> onItemClick(model, position, view)
            );
            ((EpisodeViewModel) model).expanded.b(isExpanded(position));
        }
    }

    @Override
    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        // Player info rows are never recycled
        BindingViewHolder holder = super.createBindingViewHolder(parent, viewType);
        if (viewType == R.layout.item_player_info ) {
            holder.setIsRecyclable(false);
        }
        return holder;
    }

    /**
     * Routed through createBindingViewHolder so that the rule keeping player-info rows out of
     * recycling also applies here.
     */
    @Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    /**
     * After base setup, the index of the first EpisodeViewModel, if any, is added to positions.
     * Nothing is added when no episode group exists.
     */
    @Override
    public void onGroupsInitialized(List groups, List positions) {
        super.onGroupsInitialized(groups, positions);
        int headerIndex = Iterables.indexOf(groups, ContentGroupAdapter::isHeaderModel);
        if (headerIndex >= 0) {
            positions.add(headerIndex);
        }
    }

}
