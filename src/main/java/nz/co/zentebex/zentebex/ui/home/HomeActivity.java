/*
 * Runs the main screen, where the tab selection held in the view model's selectedTab decides which
 * top-level fragment fills the main content area. onStart registers a change callback on
 * selectedTab and shows the current tab; onStop removes the callback, so tab changes only swap
 * fragments while the activity is started. The tab bar slides by animating the view model's
 * tabBarOffset, which fragments drive through setRefreshEnabled. A single RecycledViewPool is
 * handed to fragments so their lists can share view holders.
 */
package nz.co.zentebex.zentebex.ui.home;

import ui.list.ScrollAwareListFragment;

import app.ui.OnboardingDialog;
import app.ui.news.NewsFragment;
import ui.fragments.ProgrammeListFragment;
import ui.fragments.ShowListFragment;
import ui.myrnz.MyRnzFragment;
import ui.schedule.ScheduleFragment;
import ui.tabbar.TabBarListener;
import ui.callbacks.NewsCallbacks;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.Observable;
import androidx.databinding.ObservableFloat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;
import app.player.HomeViewModel;
import ui.AnimatorUtils;
import animation.SimpleAnimatorListener;

import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.ActivityHomeBinding;
import nz.co.zentebex.zentebex.viewmodel.CompositeViewModelListener;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.ContentViewModel;
import nz.co.zentebex.zentebex.viewmodel.LivePlayerViewModel;
import nz.co.zentebex.zentebex.viewmodel.SectionHeaderViewModel;
import ui.list.BaseActivity;

public class HomeActivity extends BaseActivity<HomeViewModel, ActivityHomeBinding> implements
        TabBarListener,
        ContentViewModel.ContentNavigator,
        ContentItemViewModel.ContentItemListener,
        SectionHeaderViewModel.SectionHeaderListener,
        ScrollAwareListFragment.Callbacks,

        CompositeViewModelListener,
        MyRnzFragment.MyRnzListener, NewsCallbacks, LivePlayerViewModel.LiveNavigator {

    /**
     * Created once per activity and returned to every caller of getRecycledViewPool.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    /**
     * A new callback is created in each onStart and removed in onStop, so exactly one is
     * registered while the activity is started.
     */
    private Observable.OnPropertyChangedCallback propertyChangedCallback;
    /**
     * Starting an animation in either direction cancels and clears the other one, and each
     * animation clears its own field when it ends.
     */
    private Animator hideAnimator;
    private Animator showAnimator;

    public static Intent createIntent(final Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    public void openCategory(final String identifier) {
    }

    @Override
    public void openProgrammes() {
        // Index 1 maps to ProgrammeListFragment; the selectedTab callback registered in onStart
        // performs the fragment swap.
        viewModel.selectTab(1);
    }

    /**
     * Index 0 and any value outside 1 to 4 fall back to NewsFragment.
     */
    private Class<? extends Fragment> fragmentClassForTab(final int selectedTab) {
        switch (selectedTab) {
            case 1:
                return ProgrammeListFragment.class;
            case 2:
                return ShowListFragment.class;
            case 3:
                return ScheduleFragment.class;
            case 4:
                return MyRnzFragment.class;
            default:
                return NewsFragment.class;
        }
    }

    private void hideTabBar() {
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator = null;
        }

        // A hide that is already running is left alone, so repeated calls do not restart it.
        if (hideAnimator == null || !hideAnimator.isRunning()) {
            // The target is minus the vertical distance from the tab bar's top to the first tab's
            // title. For example, a bar at y=1800 and a title at y=1830 give an offset of 30 and a
            // target of -30.
            final float offset = getTabBarOffset();
            hideAnimator = ObjectAnimator.ofFloat(viewModel.tabBarOffset, AnimatorUtils.floatProperty, -offset);
            hideAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    hideAnimator = null;
                }
            });
            hideAnimator.start();
        }
    }

    private void showTabBar() {
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator = null;
        }

        // Unlike hideTabBar, this starts a new animation whenever the offset is not already 0,
        // even while one is running. When no animator exists, it starts one even at 0.
        if (showAnimator == null || viewModel.tabBarOffset.get() != 0.0f) {
            showAnimator = ObjectAnimator.ofFloat(viewModel.tabBarOffset, AnimatorUtils.floatProperty, 0.0f);
            showAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    showAnimator = null;
                }
            });
            showAnimator.start();
        }
    }

    @Override
    public void onTabBarHiddenChanged(final boolean hidden) {
        if (!hidden) {
            hideTabBar();
        } else {
            showTabBar();
        }
    }

    private int getTabBarOffset() {
        final int tabOffset = ViewUtils.getScreenPosition(binding.firstTabItem.title).y -
                ViewUtils.getScreenPosition(binding.tabBar).y;
        return tabOffset;
    }

    @Override
    public ObservableFloat getTabBarOffsetObservable() {
        return viewModel.tabBarOffset;
    }

    private void showSelectedTab() {
        final Class<? extends Fragment> clazz = fragmentClassForTab(viewModel.selectedTab.get());

        final FragmentManager fm = getSupportFragmentManager();
        // isInstance also matches subclasses. Returning early keeps the existing fragment and its
        // state when onStart or a repeated selection asks for the tab already shown.
        if (clazz.isInstance(fm.findFragmentById(R.id.main_content))) {
            return;
        }
        // A newly shown tab always starts with the bar animating back to fully shown.
        showTabBar();

        final Fragment fragment = fm.getFragmentFactory().instantiate(getClassLoader(), clazz.getName());
        fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.main_content, fragment)
                .commit();
    }

    @Override
    public void setRefreshEnabled(Fragment fragment, final boolean enabled) {
        // Only a fragment whose exact class matches the selected tab can move the bar; null and
        // any other fragment are ignored. This exact-class test is stricter than the isInstance
        // check in showSelectedTab.
        if (fragment == null || fragment.getClass() != fragmentClassForTab(viewModel.selectedTab.get())) {
            return;
        }
        onTabBarHiddenChanged(enabled);
    }

    @Override
    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return recycledViewPool;
    }

    @Override
    public void onScrolledBy(final Fragment fragment, final int dy) {
    }

    @Override
    protected void onBindingReady(final ActivityHomeBinding binding, final HomeViewModel viewModel) {
        super.onBindingReady(binding, viewModel);

        binding.setVm(viewModel);
    }

    @Override
    protected HomeViewModel createViewModel() {
        return new HomeViewModel(getAppComponent(), this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        App.requestNotificationPermission(this);

        propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable observable,
                                          final int propertyId) {
                showSelectedTab();
            }
        };
        viewModel.selectedTab.addOnPropertyChangedCallback(propertyChangedCallback);

        // The current tab is shown here because the callback fires only on later changes; if its
        // fragment is already present, this returns early.
        showSelectedTab();
        OnboardingDialog.showIfNew(this);
    }

    @Override
    protected void onStop() {
        // The callback is removed before super.onStop, so tab changes stop swapping fragments once
        // the activity is stopping.
        viewModel.selectedTab.removeOnPropertyChangedCallback(propertyChangedCallback);

        super.onStop();
    }

    @Override
    protected ActivityHomeBinding createBinding(final LayoutInflater inflater) {
        // Inflated without a parent and without attaching, leaving the root to be placed by the
        // caller.
        return ActivityHomeBinding.inflate(inflater, null, false);
    }
}
