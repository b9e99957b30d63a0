package nz.co.zentebex.zentebex.ui.article;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableInt;

import app.player.ArticlePagerViewModel;
import app.player.ArticleViewModel;

import text.StringUtils;

import com.welveza.android.Logger;

import browser.BrowserFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import compat.ColorResolver;

import ui.list.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import nz.co.zentebex.zentebex.databinding.ActivityArticleDetailsBinding;
import nz.co.zentebex.zentebex.databinding.ViewArticleDetailsItemBinding;
import nz.co.zentebex.zentebex.model.dto.ArticleDetails;
import nz.co.zentebex.zentebex.ui.common.FragmentDisplayActivity;
import nz.co.zentebex.zentebex.ui.splash.SplashActivity;
import nz.co.zentebex.zentebex.ui.util.databinding.DataBindings;
import nz.co.zentebex.zentebex.ui.widget.WebView;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

public class ArticleDetailsActivity extends BaseActivity<ArticlePagerViewModel, ActivityArticleDetailsBinding>
        implements ArticleViewModel.ArticleNavigator {

    /**
     * Created with the activity so onCreate can attach it before any pages arrive.
     */
    private final ArticleDetailsPagerAdapter pagerAdapter = new ArticleDetailsPagerAdapter();

    /**
     * Show and hide animators: whichever starts cancels and clears the other, so the two never run
     * together; null when none is active.
     */
    private ObjectAnimator showToolbarAnimator;

    private ObjectAnimator hideToolbarAnimator;

    @Override
    @SuppressLint("CheckResult")
    protected void onBindingReady(ActivityArticleDetailsBinding binding, ArticlePagerViewModel vm) {
        super.onBindingReady(binding, vm);

        // Each emission of the page list replaces the adapter's items.
        DataBindings.bindingForList(vm.pages)
                .subscribe(this::loadArticles);

        // Keyed on the int value, so the toolbar is re-shown only when the selected page actually
        // changes; observed on the main thread because the animator moves a view.
        DataBindings.bindingFor(vm.currentIndex)
                .distinctUntilChanged(ObservableInt::get)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onToolbarOffsetChanged);

        binding.setViewModel(vm);
    }

    private void loadArticles(List<ArticleViewModel> articles) {
        // A new list each time lets setItems, which compares by reference, see a change and notify
        // the pager.
        pagerAdapter.setItems(new ArrayList<>(articles));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("ArticleDebug", "onCreate");
        binding.viewPager.setAdapter(pagerAdapter);
        // Swipes write the index back into the view model, which triggers the toolbar subscription
        // in onBindingReady.
        binding.viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewModel.currentIndex.set(position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebViews the adapter still holds, since the pager does not do this on its
        // own.
        pagerAdapter.destroyWebViews();
    }

    @Override
    public void onBackPressed() {
        // When this activity is the only one in its task, SplashActivity is started first so that
        // going back leaves a screen behind instead of closing the task.
        if (isTaskRoot()) {
            startActivity(new Intent(this, SplashActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also clears the adapter's resumed flag, so pages created while paused stay paused.
        pagerAdapter.pauseWebViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pagerAdapter.resumeWebViews();
    }

    /**
     * The offset value is unused; any change of the selected page brings the toolbar back.
     */
    private void onToolbarOffsetChanged(ObservableInt offset) {
        showToolbar();
    }

    private void showToolbar() {
        if (hideToolbarAnimator != null) {
            hideToolbarAnimator.cancel();
            hideToolbarAnimator = null;
        }
        // Slides the toolbar from wherever it is back to its resting position.
        showToolbarAnimator = ObjectAnimator.ofFloat(binding.toolbar, View.TRANSLATION_Y, 0f);
        showToolbarAnimator.start();
    }

    private void hideToolbar() {
        if (showToolbarAnimator != null) {
            showToolbarAnimator.cancel();
            showToolbarAnimator = null;
        }
        // Moves the toolbar up by its full height, taking the height at the moment the animation
        // starts.
        hideToolbarAnimator = ObjectAnimator.ofFloat(binding.toolbar, View.TRANSLATION_Y, -binding.toolbar.getHeight());
        hideToolbarAnimator.start();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void bindWebView(ViewArticleDetailsItemBinding binding, ArticleViewModel vm) {
        binding.setVariable(13, vm);
        vm.setPlaybackListener(new ArticleViewModel.PlaybackListener() {
            @Override
            public void onPlaybackState(String audioId, boolean isPlaying, boolean isLoading,
                                        int position, boolean isShuffleType) {
                // %%22 prints a literal %22, the URL-encoded double quote, around audioId so it
                // reaches the script as a string. Locale.ENGLISH keeps a dot as the decimal
                // separator. Position 12345 becomes 123.45. Note that isLoading is passed before
                // isPlaying.
                String json =
                        String.format(Locale.ENGLISH,
                                "javascript:RNZApp.notifyAudioStateChange(%%22%s%%22, %s, %s, %.2f, %s)",
                                audioId,
                                isLoading,
                                isPlaying,
                                position / 100F,
                                isShuffleType);
                binding.webview.loadUrl(json);
            }

            @Override
            public void onPlaybackError() {
                // Tells the page script the device is offline whenever playback fails.
                String json = "javascript:RNZApp.notifyDeviceOffline()";

                binding.webview.loadUrl(json);
            }
        });
        // Started only after the listener is set, so state it reports at start reaches this
        // WebView.
        vm.onStart();

        binding.webview.setVerticalScrollBarEnabled(false);

        binding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public Bitmap getDefaultVideoPoster() {
                return BitmapFactory.decodeResource(ArticleDetailsActivity.this.getResources(), 2131689472);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Logger.d("%s:%d %s", consoleMessage.sourceId(), consoleMessage.lineNumber(), consoleMessage.message());
                // Returning true marks the message as handled once it is logged here.
                return true;
            }

            @Override
            public void onShowCustomView(View paramView, CustomViewCallback viewCallback) {

                // replace any view already shown full screen
                binding.fullScreenView.removeAllViews();

                // A view with no layout params is sized to fill the full-screen container.
                if (paramView.getLayoutParams() == null) {
                    binding.fullScreenView.addView(paramView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    binding.fullScreenView.addView(paramView);
                }

                // Full-screen video hides the player bar and toolbar and switches to landscape;
                // onHideCustomView undoes each step and forces portrait.
                binding.fullScreenView.setVisibility(View.VISIBLE);
                ArticleDetailsActivity.this.binding.articleListPlayerWrapper.setVisibility(View.GONE);
                ArticleDetailsActivity.this.binding.toolbar.setVisibility(View.GONE);
                ArticleDetailsActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                setFullscreen(false);
            }

            @Override
            public void onHideCustomView() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding.fullScreenView.removeAllViews();
                binding.fullScreenView.setVisibility(View.GONE);
                ArticleDetailsActivity.this.binding.articleListPlayerWrapper.setVisibility(View.VISIBLE);
                ArticleDetailsActivity.this.binding.toolbar.setVisibility(View.VISIBLE);
                setFullscreen(true);
            }
        });

        binding.webview.setOnScrollListener(new WebView.OnScrollListener() {
            // Minimum scroll distance in pixels, read from a dimension resource, before the
            // toolbar reacts.
            private final int scrollThreshold = ArticleDetailsActivity.this.getResources().getDimensionPixelSize(2131166054);

            // Scroll position the next delta is measured from.
            private int lastScrollY = 0;

            @Override
            public void onScrollChanged2(WebView webView, int x, int y, int oldX, int oldY) {
                // Every scroll event passes the raw vertical offset to the view model.
                vm.audioIndex.set(y);
                // Near the top (within one toolbar height) the toolbar is pinned fully visible at
                // once and any animation is cancelled.
                if (y <= ArticleDetailsActivity.this.binding.toolbar.getHeight()) {
                    ArticleDetailsActivity.this.binding.toolbar.setTranslationY(0);
                    if (hideToolbarAnimator != null) {
                        hideToolbarAnimator.cancel();
                        hideToolbarAnimator = null;
                    }
                    if (showToolbarAnimator != null) {
                        showToolbarAnimator.cancel();
                        showToolbarAnimator = null;
                    }
                } else {
                    // Hides on a downward move of more than the threshold, unless a hide is
                    // already running or the toolbar is already fully hidden.
                    if (y - lastScrollY > scrollThreshold
                            && (hideToolbarAnimator == null || !hideToolbarAnimator.isRunning())
                            && ArticleDetailsActivity.this.binding.toolbar.getTranslationY() != -ArticleDetailsActivity.this.binding.toolbar.getHeight()) {
                        hideToolbar();
                    } else if (lastScrollY - y > scrollThreshold
                            && (showToolbarAnimator == null || !showToolbarAnimator.isRunning())
                            && ArticleDetailsActivity.this.binding.toolbar.getTranslationY() < 0) {
                        // Shows on an upward move of more than the threshold, and only while the
                        // toolbar is at least partly hidden.
                        showToolbar();
                    }
                }

                // The reference point moves only after a change of at least the threshold, so
                // small steps add up. For example, with a threshold of 20 and lastScrollY at 100,
                // a jump to 130 hides the toolbar and moves the reference to 130; a step to 110
                // leaves it at 100.
                if (Math.abs(y - lastScrollY) >= scrollThreshold) {
                    lastScrollY = y;
                }
            }
        });

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                super.onPageFinished(view, url);
                // Tells the pager view model this page finished loading, passing the activity as
                // navigator.
                viewModel.onArticleLoaded(vm, ArticleDetailsActivity.this);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final android.webkit.WebView view, String url) {
                if (url.startsWith("rnz-webview-bridge://")) {

                    Uri uri = Uri.parse(url);

                    switch (uri.getAuthority()) {
                        case "related-article":
                            vm.openRelated(uri.getLastPathSegment());
                            break;

                        case "play-audio":
                            vm.playAudio(uri.getLastPathSegment());
                            break;

                        case "add-to-playlist":
                            vm.queueAudio(uri.getLastPathSegment());
                            break;

                        case "gallery-used":
                            // Analytics is sent only once the article details have loaded.
                            ArticleDetails details = vm.getArticleDetails();
                            if (details != null) {
                                getAppComponent().getAnalyticsTracker()
                                        .forEvent(AnalyticsUtil.Event.GALLERY_USE)
                                        .withContentItem(details.getArticle())
                                        .build();
                            }
                            break;

                        case "next-article":
                            viewModel.openCurrentTopic(vm);
                            break;

                        default:
                            break;
                    }

                    // True stops the WebView from navigating to the bridge link.
                    return true;
                }
                // Every other link opens outside this page in a custom tab, coloured with the
                // app's toolbar colour resource.
                androidx.browser.customtabs.CustomTabsIntent tabs = new androidx.browser.customtabs.CustomTabsIntent.Builder()
                        .setShareState(0)
                        .setShowTitle(true)
                        .setDefaultColorSchemeParams(new androidx.browser.customtabs.CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(ColorResolver.resolveColor(view.getContext(), 2131099746))
                                .build())
                        .build();
                // If the custom tab cannot be launched, the link opens in BrowserFragment inside
                // FragmentDisplayActivity, with the URL as title and as "arg_url".
                try {
                    tabs.launchUrl(ArticleDetailsActivity.this, Uri.parse(url));
                } catch (Exception e) {
                    Logger.error(e, "Can not launch " + url + " in custom tabs. Launching in in-app browser instead");
                    Bundle args = new Bundle(1);
                    args.putString("arg_url", url);
                    startActivity(FragmentDisplayActivity.createIntentWithTitle(ArticleDetailsActivity.this, url, BrowserFragment.class, args));
                }
                // The WebView never navigates by itself, so the article stays on its own page.
                return true;
            }

        });

        binding.webview.getSettings().setJavaScriptEnabled(true);
        android.webkit.WebView.setWebContentsDebuggingEnabled(false);
    }

    /**
     * Keeps one binding per instantiated page in bindings, so lifecycle calls can reach every live
     * WebView.
     */
    private class ArticleDetailsPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        private List<ArticleViewModel> items = Collections.emptyList();

        private final LinkedList<ViewArticleDetailsItemBinding> bindings = new LinkedList<>();

        /**
         * Mirrors the activity's resumed state, so a page created while the activity is resumed is
         * resumed at once.
         */
        private boolean resumed = false;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ArticleViewModel model = items.get(position);
            // Inflated straight into the container. The binding itself is the page key, matched
            // back to its root view in isViewFromObject.
            ViewArticleDetailsItemBinding binding = ViewArticleDetailsItemBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
            bindings.add(binding);
            bindWebView(binding, model);
            if (resumed) {
                binding.webview.onResume();
                Logger.d("WebView %s onResume", binding.webview);
            }
            return binding;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Tears a page down in order: pause, unbind, detach, forget, then destroy the WebView
            // last.
            ViewArticleDetailsItemBinding binding = (ViewArticleDetailsItemBinding) object;
            binding.webview.onPause();
            Logger.d("WebView %s onPause", binding.webview);
            binding.setViewModel(null);
            container.removeView(binding.getRoot());
            bindings.remove(binding);
            binding.webview.destroy();
            Logger.d("WebView %s destroyed", binding.webview);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((ViewArticleDetailsItemBinding) object).getRoot();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // The current page's view model refreshes each time the pager reports it as primary.
            items.get(position).refresh();
        }

        void destroyWebViews() {
            for (ViewArticleDetailsItemBinding binding : bindings) {
                binding.webview.destroy();
                Logger.d("WebView %s destroyed", binding.webview);
            }
            // Leaves the list empty, so later pause or resume loops skip the destroyed views.
            bindings.clear();
        }

        void pauseWebViews() {
            resumed = false;
            for (ViewArticleDetailsItemBinding binding : bindings) {
                binding.webview.onPause();
                Logger.d("WebView %s onPause", binding.webview);
            }
        }

        void resumeWebViews() {
            resumed = true;
            for (ViewArticleDetailsItemBinding binding : bindings) {
                binding.webview.onResume();
                Logger.d("WebView %s onResume", binding.webview);
            }
        }

        public void setItems(List<ArticleViewModel> items) {
            // A null list becomes empty. Only a different list object replaces the items and
            // notifies the pager, which is why loadArticles passes a copy.
            items = StringUtils.orDefault(items, Collections.emptyList());

            if (this.items != items) {
                this.items = items;
                this.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // isNightModeActive exists only from API 30, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.d("ArticleDebug", "onConfigurationChanged: isNightMode=" + newConfig.isNightModeActive() + ", " + newConfig.uiMode);
        }
    }

    /** Read later keeps the shown article in the bookmarks, or takes it out again. **/
    @Override
    public void readLater() {
        viewModel.toggleFavourite();
    }

    @Override
    protected ArticlePagerViewModel createViewModel() {

        // Missing extras default to source 0, no ids and the first page.
        int source = getIntent().getIntExtra("source", 0);
        return new ArticlePagerViewModel(getAppComponent(), this, this, source,
                StringUtils.orDefault(getIntent().getStringArrayListExtra("item_ids"), Collections.emptyList()),
                getIntent().getIntExtra("selected_position", 0));
    }

    @Override
    protected ActivityArticleDetailsBinding createBinding(LayoutInflater inflater) {
        return ActivityArticleDetailsBinding.inflate(inflater, null, false);
    }

    /**
     * Carries only the id, so createViewModel falls back to source 0 and position 0.
     */
    public static Intent intentFor(Context ctx, String articleId) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(articleId);
        return new Intent(ctx, ArticleDetailsActivity.class)
                .putStringArrayListExtra("item_ids", ids);
    }

    public static Intent intentForSource(Context ctx, String articleId, int source) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(articleId);
        return new Intent(ctx, ArticleDetailsActivity.class)
                .putStringArrayListExtra("item_ids", ids)
                .putExtra("source", source);
    }

    public static Intent intentForPositions(Context ctx, String[] articleIds, int position, int source) {
        // putStringArrayListExtra needs an ArrayList, so the array is copied. The position picks
        // the starting page.
        ArrayList<String> ids = new ArrayList<>(articleIds.length);
        ids.addAll(Arrays.asList(articleIds));
        return new Intent(ctx, ArticleDetailsActivity.class)
                .putStringArrayListExtra("item_ids", ids)
                .putExtra("source", source)
                .putExtra("selected_position", position);
    }
}
