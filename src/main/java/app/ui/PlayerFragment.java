/*
 * A full-screen player dialog: a ViewPager of pages with tab headers for live, now playing and
 * queue, plus a control panel and a seek bar. The selected tab is kept in viewModel.selectedTab.
 * Tab clicks and selectTab write it through the view model, and a property callback moves the
 * pager to match. The pager's page listener recolours the headers and writes the position back.
 * Navigation requests from the view model and the child pages go on to the host's PlayerCallbacks,
 * and back presses go to the current page first.
 */
package app.ui;

import android.animation.Animator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import animation.SimpleAnimatorListener;

import ui.list.BackPressHandler;
import ui.list.BaseViewModelFragment;

import compat.ColorResolver;

import app.viewmodel.PlayerViewModel2;

import java.util.Arrays;
import java.util.List;

import com.welveza.android.Logger;

import nz.co.zentebex.zentebex.databinding.FragmentPlayerBinding;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.util.TintedTextView;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.LivePlayerViewModel;
import nz.co.zentebex.zentebex.viewmodel.PlayerViewModel;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;

import app.util.DarkModeUtils;

import util.ViewUtils;

public class PlayerFragment extends BaseViewModelFragment<PlayerViewModel, FragmentPlayerBinding, PlayerFragment.PlayerCallbacks> implements PlayerViewModel.PlayerNavigator, MediaItemPicker.Listener, LivePlayerViewModel.LiveNavigator, ContentItemViewModel.ContentItemListener, BackPressHandler {
    /**
     * Besides supplying pages, it is how handleBackPress finds the page currently shown.
     */
    private PlayerPagerAdapter pagerAdapter;
    /**
     * Kept so that a new hasMedia change can cancel a control-panel slide that is still running.
     */
    private ViewPropertyAnimator controlPanelAnimator;

    /**
     * createViewModel reads this argument through requireArguments, so a fragment created without
     * newInstance fails there.
     */
    public static PlayerFragment newInstance(PlayerViewModel.Tab tab) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle(1);
        args.putSerializable("arg_initial_selected_tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * index is the header's position in tabViews, which is also used as the pager page number.
     */
    private void onTabClicked(int index, View v) {
        viewModel.selectTab(index);
    }

    @Override
    public void navigateToSectionPage(String sectionId, String shareTitle) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DarkModeUtils.apply(view);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back on the dialog first asks handleBackPress. The default dismissal runs only if the
        // current page does not consume the press.
        return new AppCompatDialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!handleBackPress()) {
                    super.onBackPressed();
                }
            }
        };
    }

    @Override
    public void exitPlayer() {
        // Leaving the player switches to the now-playing tab instead of closing the dialog.
        selectTab(PlayerViewModel.Tab.NOW_PLAYER);
    }

    @Override
    public boolean handleBackPress() {
        // getExistingFragment returns null for a page not yet instantiated. instanceof is false
        // for null, so back then falls through to dismissal.
        Fragment currentFragment = pagerAdapter.getExistingFragment(binding.viewPager.getCurrentItem());
        return (currentFragment instanceof BackPressHandler) && ((BackPressHandler) currentFragment).handleBackPress();
    }

    @Override
    public void onIdSelected(String id) {
        callbacks.onIdSelected(id);
    }

    @Override
    public void navigateToStoryList(String sectionId, String shareTitle) {
        callbacks.navigateToStoryList(sectionId, shareTitle);
    }

    @Override
    public void onEpisodeSelected(String podcastId, Episode episode) {
        callbacks.onEpisodeSelected(podcastId, episode);
    }

    @Override
    public void navigateToPlayerTab(PlayerViewModel.Tab selectedTab) {
        callbacks.navigateToPlayerTab(selectedTab);
    }

    @Override
    public void close() {
        callbacks.closePlayer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 2: no frame
        setStyle(2, 2131951629);
    }

    @Override
    protected void bindViews(FragmentPlayerBinding binding, Bundle savedInstanceState) {
        binding.setViewModel(viewModel);

        // Pager adapter for the player tabs
        pagerAdapter = new PlayerPagerAdapter(getContext(), getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(3); // Keep the other pages alive.

        // Each pair holds a header view and its underline. The list order must match the pager
        // page order, because index i serves both as the tab index and as the page number.
        List<View[]> tabViews = Arrays.asList(
                new View[]{binding.live, binding.liveBottomLine},
                new View[]{binding.nowPlaying, binding.nowPlayingBottomLine},
                new View[]{binding.queue, binding.queueBottomLine}
        );

        for (int i = 0, n = tabViews.size(); i < n; ++i) {
            // An effectively final copy of i, so each lambda captures its own index.
            int index = i;
            tabViews.get(i)[0].setOnClickListener(v -> onTabClicked(index, v));
        }

        // Carries changes from the view model to the pager, scrolling smoothly when the tab is
        // changed elsewhere.
        viewModel.selectedTab.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.viewPager.setCurrentItem(viewModel.selectedTab.get(), true);
            }
        });
        // The starting page is set without animation, so opening on a later tab does not visibly
        // scroll across the pages before it.
        binding.viewPager.setCurrentItem(viewModel.selectedTab.get(), false);

        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            // Both colours are resolved once, when the listener is created.
            final int selectedColor = ColorResolver.getColor(requireContext(), 2131099822);
            final int unselectedColor = ColorResolver.getColor(requireContext(), 2131099821);

            // The header view is cast to TintedTextView, so each first element in tabViews must be
            // one.
            private void updateTab(int tabIndex, int textColor, int borderColor) {
                ((TintedTextView) tabViews.get(tabIndex)[0]).setTintColor(textColor);
                ((TintedTextView) tabViews.get(tabIndex)[0]).setTextColor(textColor);
                tabViews.get(tabIndex)[1].setBackgroundColor(borderColor);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                Logger.d("onPageSelected, position = %d", position);

                for (int i = tabViews.size() - 1; i >= 0; --i) {
                    // For example, at position 1 the now-playing header gets the selected text
                    // colour and underline. The other two get the unselected text colour and a
                    // transparent underline (colour 0).
                    updateTab(i, position == i ? selectedColor : unselectedColor, position == i ? selectedColor : 0);
                }

                // A swipe updates the view model here. The view model's callback then calls
                // setCurrentItem for the page that is already shown.
                viewModel.selectedTab.set(position);
            }
        };

        binding.viewPager.addOnPageChangeListener(listener);
        // Apply the current page selection right away.
        listener.onPageSelected(binding.viewPager.getCurrentItem());

        // Sets the starting state without animation. INVISIBLE keeps the panel laid out, so its
        // height is there to measure for later slides.
        ViewUtils.setVisibility(viewModel.hasMedia.get() ? View.VISIBLE : View.INVISIBLE, binding.controlPanel);

        viewModel.hasMedia.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (controlPanelAnimator != null) {
                    controlPanelAnimator.cancel();
                }

                if (viewModel.hasMedia.get()) {
                    binding.controlPanel.setVisibility(View.VISIBLE);
                    // Starts one panel height below its rest position and slides up to 0. If the
                    // panel has not been laid out yet, its height is 0 and it simply appears.
                    binding.controlPanel.setTranslationY(binding.controlPanel.getHeight());
                    // view.animate() returns the same ViewPropertyAnimator each time. Setting an
                    // empty listener here clears the hide listener, which would otherwise make the
                    // panel invisible at the end of this slide.
                    controlPanelAnimator = binding.controlPanel.animate().translationY(0).setListener(new SimpleAnimatorListener() {
                    });
                } else {
                    // Slides the panel down by its own height, then makes it invisible once the
                    // slide ends.
                    controlPanelAnimator = binding.controlPanel.animate().translationY(binding.controlPanel.getHeight()).setListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.controlPanel.setVisibility(View.INVISIBLE);
                        }
                    });
                }

                controlPanelAnimator.start();
            }
        });
    }

    @Override
    public void onMediaItemSelected(MediaItem item) {
        callbacks.onMediaItemSelected(item);
    }

    @Override
    public void navigateToPodcast(String podcastId) {
        callbacks.navigateToPodcast(podcastId);
    }

    @Override
    public void onOpenRequested(String id) {
        callbacks.onOpenRequested(id);
    }

    @Override
    public void shareMediaItem(MediaItem item) {
        callbacks.shareMediaItem(item);
    }

    @Override
    public void openPlaylist(String[] itemIds, int activeIndex, int position) {
        callbacks.openPlaylist(itemIds, activeIndex, position);
    }

    @Override
    public void navigateToArticleAtIndex(String id, int index) {
        callbacks.navigateToArticleAtIndex(id, index);
    }

    @Override
    protected PlayerViewModel createViewModel() {
        // The tab comes from the Serializable stored by newInstance.
        return new PlayerViewModel(getAppComponent(), this, (PlayerViewModel.Tab) requireArguments().getSerializable("arg_initial_selected_tab"));
    }

    public void selectTab(PlayerViewModel.Tab tab) {
        // Uses the enum ordinal as the page index, so Tab order must match the pager's page order
        // and the header order.
        viewModel.selectTab(tab.ordinal());
    }

    @Override
    protected FragmentPlayerBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentPlayerBinding binding = FragmentPlayerBinding.inflate(inflater, container, false);
        // The listener is attached at inflate time but reads viewModel only when an event arrives.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. Progress changes made in code do not call seekTo.
                if (fromUser) {
                    viewModel.mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback is marked as seeking from the touch-down until release.
                viewModel.mediaPlayer.setSeeking(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                viewModel.mediaPlayer.setSeeking(false);
            }
        });
        return binding;
    }

    /**
     * The colour argument is ignored; only the id is forwarded.
     */
    public void onIdSelected(String id, int colour) {
        callbacks.onIdSelected(id);
    }

    public interface PlayerCallbacks extends PlayerViewModel2.PlayerCallbacks, ContentItemViewModel.ContentItemListener, MediaItemPicker.Listener {
        /**
         * The host interface combines the player, content-item and media-picker callbacks, and
         * adds closePlayer for dismissing the player.
         */
        void closePlayer();
    }
}
