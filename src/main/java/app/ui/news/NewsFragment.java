/*
 * Hosts the news tabs. A ViewPager is fed by CategoryPagerAdapter, which gets its category list
 * from viewModel.categories on the main thread. The tab layout slides out of view as
 * viewModel.baseOffset is animated. createViewModel builds a SearchController into the static
 * sSearchViewModel, bindViews reads it, and onViewDestroyed sets it back to null. Search submit
 * and clear toggle the tabs and reload the latest page, and navigation calls from child lists are
 * passed on to callbacks.
 */
package app.ui.news;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import animation.SimpleAnimatorListener;
import app.player.NewsCategoryViewModel;
import app.util.AppSchedulers;
import app.viewmodel.SearchController;

import ui.AnimatorUtils;
import ui.list.BaseViewModelFragment;
import ui.list.ScrollAwareListFragment;

import ui.callbacks.NewsCallbacks;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.FragmentNewsBinding;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.ui.util.databinding.DataBindings;
import nz.co.zentebex.zentebex.viewmodel.CompositeViewModelListener;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.ContentViewModel;
import nz.co.zentebex.zentebex.viewmodel.PlayerViewModel;
import nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel;
import nz.co.zentebex.zentebex.viewmodel.SectionHeaderViewModel;

public class NewsFragment extends BaseViewModelFragment<NewsCategoryViewModel,
        FragmentNewsBinding, NewsCallbacks> implements ContentViewModel.ContentNavigator, ContentItemViewModel.ContentItemListener, SectionHeaderViewModel.SectionHeaderListener, ScrollAwareListFragment.Callbacks, CompositeViewModelListener, SearchInputViewModel.SearchInputListener {
    /**
     * Static and volatile: one value is shared by all NewsFragment objects, readers on any thread
     * see the latest write, and the most recent createViewModel call wins.
     */
    private static volatile SearchController sSearchViewModel;
    private CategoryPagerAdapter pagerAdapter;
    /**
     * At most one of showAnimator and hideAnimator is kept at a time. showTabs and hideTabs each
     * cancel the other's animator first, and each animator sets its own field to null when it
     * ends.
     */
    private Animator showAnimator;
    private Animator hideAnimator;

    public static SearchController getSearchViewModel() {
        return sSearchViewModel;
    }

    private void selectTab(int position, boolean smoothScroll) {
        binding.viewPager.setCurrentItem(position, smoothScroll);
    }

    private void setTabsVisible(boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE; GONE also gives up the layout space.
        int visibility = visible ? 0 : 8;
        binding.tabLayout.setVisibility(visibility);
        binding.tabLayoutDivider.setVisibility(visibility);
    }

    @Override
    public void navigateToSectionPage(String sectionId, String title) {
        callbacks.navigateToSectionPage(sectionId, title);
    }

    @Override
    public void openSections() {
        callbacks.openSections();
    }

    @Override
    public void openSection(String tag, String name) {
        callbacks.openSection(tag, name);
    }

    @Override
    public void openSeriesList(String url) {
        callbacks.openSeriesList(url);
    }

    @Override
    protected void onViewDestroyed() {
        super.onViewDestroyed();
        // Undoes the bindOffset call made at the end of bindViews by passing null.
        viewModel.bindOffset(null);
        sSearchViewModel = null;
    }

    @Override
    public void setRefreshEnabled(Fragment fragment, boolean enabled) {
        // Requests from fragments whose isMenuVisible() is false are ignored.
        if (fragment.isMenuVisible()) {
            // Reports this fragment, not the child page, as the source of the request.
            callbacks.setRefreshEnabled(this, enabled);
        }
    }

    @Override
    protected void bindViews(final FragmentNewsBinding binding, Bundle savedInstanceState) {
        binding.setVm(viewModel);
        // Uses sSearchViewModel without a null check, so createViewModel must already have run.
        binding.setSearchVm(sSearchViewModel.getSearchBoxViewModel());
        pagerAdapter = new CategoryPagerAdapter(requireContext(), getChildFragmentManager());
        // Each emitted category list is unwrapped from its ObservableField and delivered on the
        // main thread, where setCategories may call notifyDataSetChanged. The subscription is
        // registered with addDisposable.
        addDisposable(DataBindings.bindingFor(viewModel.categories).map(ObservableField::get).observeOn(AppSchedulers.mainThread()).subscribe(pagerAdapter::setCategories));
        binding.viewPager.setAdapter(pagerAdapter);
        // The true flag makes the tab layout rebuild its tabs whenever the adapter's data changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
        binding.viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            private boolean swiped = false;

            @Override
            public void onPageScrollStateChanged(int page) {
                // Any non-idle scroll state brings the tabs back. State 1 is dragging, so it marks
                // the next selection as swiped.
                if (page != 0) NewsFragment.this.showTabs();
                if (page == 1) swiped = true;
            }

            @Override
            public void onPageSelected(int state) {
                // Reports the source of this selection to analytics, then resets the flag. A later
                // tab tap or selectTab call therefore counts as "category selector".
                NewsFragment.this.getAppComponent().getAnalyticsTracker().setSource(swiped ? "swiped" : "category selector");
                swiped = false;
            }
        });
        viewModel.bindOffset(callbacks.getTabBarOffsetObservable());
    }

    @Override
    protected NewsCategoryViewModel createViewModel() {
        AppComponent appComponent = getAppComponent();
        // The SearchInputViewModel receives this fragment, which implements SearchInputListener
        // with onSubmit and onClear, plus the search hint text.
        sSearchViewModel = new SearchController(appComponent, this, new SearchInputViewModel(this, appComponent.getString(R.string.search_hint)));
        return new NewsCategoryViewModel(appComponent.getRadioBroker());
    }

    @Override
    public void onIdSelected(String articleId) {
        callbacks.onIdSelected(articleId);
    }

    @Override
    public void navigateToStoryList(String itemId, String title) {
        callbacks.navigateToStoryList(itemId, title);
    }

    @Override
    public void onEpisodeSelected(String uri, Episode episode) {
        callbacks.onEpisodeSelected(uri, episode);
    }

    void hideTabs() {
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator = null;
        }
        // Starts a hide animation only when none is running and the offset is not already at minus
        // the tab height. For example, a 48-pixel tab bar slides baseOffset to -48.
        if (hideAnimator == null && viewModel.baseOffset.get() != (float) (-binding.tabLayout.getHeight())) {
            hideAnimator = ObjectAnimator.ofFloat(viewModel.baseOffset, AnimatorUtils.floatProperty, new float[] {(float) (-binding.tabLayout.getHeight())});
            hideAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing the field lets the next hideTabs call start a new animation;
                    // cancel() from showTabs also reaches here.
                    hideAnimator = null;
                }
            });
            hideAnimator.start();
        }
    }

    @Override
    public void navigateToPlayerTab(PlayerViewModel.Tab tab) {
        callbacks.navigateToPlayerTab(tab);
    }

    @Override
    protected FragmentNewsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentNewsBinding.inflate(inflater, container, false);
    }

    @Override
    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return callbacks.getRecycledViewPool();
    }

    @Override
    public void openPlaylist(String[] ids, int index, int total) {
        callbacks.openPlaylist(ids, index, total);
    }

    void showTabs() {
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator = null;
        }
        // Runs only when no show animation is active and the offset is not already 0, the fully
        // shown position.
        if (showAnimator == null && viewModel.baseOffset.get() != 0.0f) {
            showAnimator = ObjectAnimator.ofFloat(viewModel.baseOffset, AnimatorUtils.floatProperty, new float[] {0.0F});
            showAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    showAnimator = null;
                }
            });
            showAnimator.start();
        }
    }

    @Override
    public void navigateToPodcast(String episodeId) {
        callbacks.navigateToPodcast(episodeId);
    }

    @Override
    public void navigateToArticleAtIndex(String category, int episodeIndex) {
        callbacks.navigateToArticleAtIndex(category,  episodeIndex);
    }

    @Override
    public void onScrolledBy(Fragment fragment, int oldState) {
        if (fragment.isMenuVisible()) {
            // A positive oldState hides the tabs, a negative one shows them, and 0 leaves them as
            // they are. Events from pages whose menu is not visible are ignored.
            if (oldState > 0) {
                hideTabs();
            } else if (oldState < 0) {
                showTabs();
            }
        }
    }

    @Override
    public void onSubmit() {
        if (sSearchViewModel != null) {
            // Copies the search box text into the query, hides the tabs, jumps to page 0 without
            // animation and then reloads that page.
            sSearchViewModel.syncQueryFromBox();
            setTabsVisible(false);
            selectTab(0, false);
            pagerAdapter.refreshSelectedFragment();
        }
    }

    @Override
    public void onClear() {
        if (sSearchViewModel != null) {
            sSearchViewModel.clearQuery();
        }
        // Unlike onSubmit, this shows the tabs and reloads page 0 even when there is no search
        // controller.
        setTabsVisible(true);
        pagerAdapter.refreshSelectedFragment();
    }

    @Override
    public void openCategory(String categoryId) {
        int selectedIndex = pagerAdapter.indexOfCategory(categoryId);
        // An unknown id gives -1 and is ignored; a found category scrolls to its tab with
        // animation.
        if (selectedIndex >= 0) {
            selectTab(selectedIndex, true);
        }
    }

    @Override
    public void openProgrammes() {
        callbacks.openProgrammes();
    }
}
