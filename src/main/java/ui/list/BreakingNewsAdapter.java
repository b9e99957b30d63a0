/*
 * Picks a layout for each list item by its exact view-model class and binds the item through data
 * binding. After each bind it starts a pulse animation on breaking-news cards.
 */
package ui.list;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.binding.BindingViewHolder;

import app.player.CardViewModel;

import app.viewmodel.ItemViewModel;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.ViewBreakingNewsBinding;

import nz.co.zentebex.zentebex.viewmodel.BreakingNewsViewModel;

import ui.ViewModelAdapter;

public abstract class BreakingNewsAdapter extends ViewModelAdapter {

    @Override
    protected int resolveViewType(int position) {
        Class cls = getItem(position).getClass();

        // The class is compared exactly, so a subclass of either view model gets 0 here rather
        // than a match.
        if (cls == BreakingNewsViewModel.class)
            return R.layout.view_breaking_news;
        else if (cls == CardViewModel.class)
            return R.layout.view_load_more;

        return 0;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ItemViewModel item = getItem(position);
        holder.binding.setVariable(BR.viewModel, item);
        holder.binding.executePendingBindings();

        // The cast below relies on resolveViewType having given this item the breaking-news
        // layout. The animation is loaded and started again on every bind.
        if (item instanceof BreakingNewsViewModel) {
            ViewBreakingNewsBinding itemBinding = (ViewBreakingNewsBinding) holder.binding;

            Animation anim = AnimationUtils.loadAnimation(itemBinding.getRoot().getContext(), R.anim.card_pulse);
            itemBinding.pulseIcon.startAnimation(anim);
        }
    }

}
