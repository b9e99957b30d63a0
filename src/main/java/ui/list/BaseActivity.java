/*
 * Base for screens that build a view binding and an optional view model, and that answer
 * navigation requests from view models, fragments and dialogs. It does so by starting activities,
 * showing the player dialog or opening share choosers. onCreate creates the view model, restores
 * saved state, inflates the binding and then handles launch extras; onStart and onStop forward to
 * the view model. While the activity is resumed, a local broadcast receiver shows dialogs for
 * playback failures and switch confirmations, and player requests are served at once; otherwise
 * they wait for the next onResume. Launch extras that were acted on are recorded in savedState so
 * recreation does not act on them again.
 */
package ui.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.player.ArticleViewModel;
import app.ui.ConfirmSwitchingDialog;
import app.ui.PlayerFragment;
import app.util.DarkModeUtils;
import app.viewmodel.ConfigAwareViewModel;
import app.viewmodel.PlayerViewModel2;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.AppConfiguration;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.VideoSource;
import nz.co.zentebex.zentebex.ui.article.ArticleDetailsActivity;
import nz.co.zentebex.zentebex.ui.common.FragmentDisplayActivity;
import nz.co.zentebex.zentebex.ui.common.FullscreenFragmentDisplayActivity;
import nz.co.zentebex.zentebex.ui.player.LiveStreamPlayerActivity;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.FavouriteEpisodeViewModel;
import nz.co.zentebex.zentebex.viewmodel.FavouritesViewModel;
import nz.co.zentebex.zentebex.viewmodel.LiveButtonViewModel;
import nz.co.zentebex.zentebex.viewmodel.MediaItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.PlayerViewModel;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeClipViewModel2;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;
import ui.sections.SectionFragment;
import ui.sections.SectionsFragment;
import ui.sections.SeriesListFragment;
import ui.update.ForceUpdateDialog;
import com.welveza.android.Logger;
import ui.fragments.FilteredListFragment;
import ui.fragments.ProgrammeDetailsFragment;
import ui.fragments.ProgrammeFragment;
import ui.myrnz.EpisodeListFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class BaseActivity <VM extends ConfigAwareViewModel, VB extends ViewDataBinding>
        extends AppCompatActivity implements
        ForceUpdateListener,
        ContentItemViewModel.ContentItemListener,
        FavouriteEpisodeViewModel.EpisodeNavigator,
        LiveButtonViewModel.Navigator,
        ProgrammeItemViewModel.ProgrammeItemListener,
        ProgrammeClipViewModel2.Navigator,
        FavouritesViewModel.FavouritesNavigator,
        PlayerFragment.PlayerCallbacks,
        MediaItemViewModel.MediaNavigator,
        PlayerViewModel2.PlayerCallbacks,
        ArticleViewModel.ArticleNavigator,
        AlertDialogFragment.ButtonListener {

  /** The activity's view binding. Its lifecycle is synchronised with the activity. **/
  protected VB binding;
  /** If null, provides no view model functionality. **/
  protected VM viewModel;

  /**
   * Set in onResume and cleared in onPause; decides whether the player and the force update dialog
   * are shown now.
   */
  private boolean resumed;
  /** Contains Intent Extras that we've consumed, so they're available on Activity restart. **/
  private Bundle savedState = new Bundle();
  /**
   * Receives broadcasts only between onResume and onPause, when it is registered. Each dialog is
   * shown only if none with its tag exists. executePendingTransactions commits the show at once,
   * so a second broadcast right after finds the tag and adds no duplicate.
   */
  private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, @NonNull Intent intent) {
      String action = intent.getAction();
      switch (action) {
        case "action_queue_stopped", "action_play_failed" -> {
          if (getSupportFragmentManager().findFragmentByTag("tag_queue_offline") == null) {
            // Only the secondary button is set, so its click reaches onSecondaryClick with
            // "tag_queue_offline", and auto-cancel (on by default) closes the dialog.
            AlertDialogFragment.builder()
                    .setTitle(getString(R.string.dialog_playlist_offline_title))
                    .setBody(getString(R.string.dialog_queue_stopped_body))
                    .setSecondaryButton(getString(R.string.button_dismiss))
                    .show(getSupportFragmentManager(), "tag_queue_offline");
            getSupportFragmentManager().executePendingTransactions();
          }
        }
        case "action_switch_confirmation" -> {
          if (getSupportFragmentManager().findFragmentByTag("tag_confirm_switch") == null) {
            ConfirmSwitchingDialog dialog = new ConfirmSwitchingDialog();
            // The dialog gets a copy of the broadcast's extras as its arguments.
            dialog.setArguments(new Bundle(intent.getExtras()));
            dialog.show(getSupportFragmentManager(), "tag_confirm_switch");
            getSupportFragmentManager().executePendingTransactions();
          }
        }
        default -> {}
      }
    }
  };
  /**
   * Set when the player is requested while the activity is not resumed; onResume opens the player
   * once and clears the flag.
   */
  private boolean pendingPlayerOpen = false;

  /** Implement to return a new view binding instance. **/
  protected VB createBinding(LayoutInflater inflater) {
    // Returning null means no content view is set, no fullscreen is applied and onBindingReady is
    // never called.
    return null;
  }

  /** Called when the binding is ready to use. **/
  protected void onBindingReady(@NonNull VB binding, @NonNull VM viewModel) {}

  /** Override to return a new instance of the view model. **/
  @Nullable
  protected VM createViewModel() {
    return null;
  }

  public final AppComponent getAppComponent() {
    return App.getInstance(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A new view model is made on each onCreate, then the saved state is restored into it.
    viewModel = createViewModel();
    if (savedInstanceState != null) {
      if (viewModel != null) viewModel.onRestoreState(savedInstanceState);
      // Copying the saved bundle into the intent lets the markers in savedState override the
      // launch extras. After recreation "open_player" reads false and "content_id" reads null, so
      // handleLaunchExtras skips both instead of opening the player or the article again.
      getIntent().putExtras(savedInstanceState);
      savedState = savedInstanceState;
    }
    binding = createBinding(getLayoutInflater());
    if (binding != null) {
      setContentView(binding.getRoot());
      // setFullscreen reads binding, so it runs only once a binding exists.
      setFullscreen(true);
    }
    if (viewModel != null && binding != null) onBindingReady(binding, viewModel);
    // Runs last so the view model and binding are ready before the extras open anything.
    handleLaunchIntent(getIntent());
  }

  @Override
  protected void onNewIntent(@NonNull Intent intent) {
    super.onNewIntent(intent);
    handleLaunchIntent(intent);
  }

  private void handleLaunchIntent(@NonNull Intent intent) {
    // hasExtra is also true for a consumed false or null value, so handleLaunchExtras checks each
    // value again.
    if (intent.hasExtra("open_player")
            || intent.hasExtra("open_download_list")
            || intent.hasExtra("content_id")) {
      handleLaunchExtras(intent);
    }
  }

  protected void setFullscreen(boolean fullscreen) {
    DarkModeUtils.setViewFullscreen(binding.getRoot(), fullscreen);
    DarkModeUtils.setWindowFullscreen(this, fullscreen);
  }

  /** Opens the player, the download list or an article as requested by the intent extras. **/
  protected void handleLaunchExtras(Intent intent) {
    // Only the first matching extra is handled per call, in the order player, download list,
    // article. Each branch records the consumed value in savedState and removes the extra from
    // this intent.
    if (intent.getBooleanExtra("open_player", false)) {
      savedState.putBoolean("open_player", false);
      // Passes no tab, so the player opens with no tab chosen, and a player that is already open
      // stays on its current tab.
      navigateToPlayerTab(null);
      intent.removeExtra("open_player");
    } else if (intent.getBooleanExtra("open_download_list", false)) {
      savedState.putBoolean("open_download_list", false);
      startActivity(FragmentDisplayActivity.createIntentWithTitleResource(
              this, R.string.myrnz_offline_title, EpisodeListFragment.class, null));
      intent.removeExtra("open_download_list");
    } else if (!TextUtils.isEmpty(intent.getStringExtra("content_id"))) {
      savedState.putString("content_id", null);
      startActivity(ArticleDetailsActivity.intentFor(this, intent.getStringExtra("content_id")));
      intent.removeExtra("content_id");
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (viewModel != null) viewModel.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;
    // Registering here and unregistering in onPause keeps broadcasts from showing dialogs while
    // the activity is paused.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("action_queue_stopped");
    intentFilter.addAction("action_play_failed");
    intentFilter.addAction("action_switch_confirmation");
    // In-app (local) broadcasts only: the player sends these through LocalBroadcastManager.
    LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, intentFilter);
    // A player request made while paused is served here without the tab it asked for, since only
    // the flag was kept.
    if (pendingPlayerOpen) {
      pendingPlayerOpen = false;
      showPlayerTab(null);
    }
  }

  @Override
  protected void onPause() {
    // Cleared first, so player requests from now on set pendingPlayerOpen instead of opening the
    // player.
    resumed = false;
    LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
    super.onPause();
  }

  @Override
  protected void onStop() {
    if (viewModel != null) viewModel.onStop();
    super.onStop();
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Adds the consumed-extra markers so onCreate can copy them back into the intent.
    outState.putAll(savedState);
    if (viewModel != null) viewModel.onSaveState(outState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // binding stays null when createBinding is not overridden.
    if (binding != null) binding.unbind();
  }

  @Override
  public void closePlayer() {
    PlayerFragment player = (PlayerFragment) getSupportFragmentManager().findFragmentByTag("tag_player");
    if (player != null) player.dismiss();
  }

  @Override
  public void onBackPressed() {
    Fragment f = getSupportFragmentManager().findFragmentByTag("tag_player");
    // The player fragment gets the first chance to handle back. If it declines, an open player is
    // closed instead of leaving the activity. The default back handling runs only when no player
    // is shown.
    if (f instanceof BackPressHandler
            && ((BackPressHandler)f).handleBackPress()) {
      return;
    }
    if (f instanceof PlayerFragment) closePlayer();
    else super.onBackPressed();
  }

  @Override
  public void onForceUpdate(@NonNull AppConfiguration.Version version) {
    // The dialog is shown only while resumed; otherwise the request is dropped and reported to
    // Logger as an exception.
    if (resumed) {
      ForceUpdateDialog.newInstance(version).show(getSupportFragmentManager(), "tag_dialog_force_update");
      getSupportFragmentManager().executePendingTransactions();
    } else {
      Logger.report(new RuntimeException("Open force update after backgrounding app"));
    }
  }

  @Override
  public void onIdSelected(String id) {
    startActivity(ArticleDetailsActivity.intentFor(this, id));
  }

  /** Opening an item by id opens its article. **/
  @Override
  public void onOpenRequested(String id) {
    onIdSelected(id);
  }

  @Override
  public void navigateToPlayerTab(PlayerViewModel.Tab tab) {
    if (resumed) showPlayerTab(tab);
    else pendingPlayerOpen = true;
  }

  private void showPlayerTab(PlayerViewModel.Tab tab) {
    Fragment f = getSupportFragmentManager().findFragmentByTag("tag_player");
    // The first request creates the player with the tab. Later requests only switch its tab, and a
    // null tab changes nothing.
    if (f == null) {
      PlayerFragment fragment = PlayerFragment.newInstance(tab);
      fragment.show(getSupportFragmentManager(), "tag_player");
    }
    else if (tab != null) ((PlayerFragment)f).selectTab(tab);
  }

  @Override
  public void onEpisodeSelected(String id, Episode episode) {
    openProgrammeFragment(id, episode, false);
  }

  @Override
  public void navigateBack() {
    onBackPressed();
  }

  @Override
  public void navigateToStoryList(String title, String programmeId) {
    Bundle args = new Bundle(1);
    args.putString("arg_programme_id", programmeId);
    startActivity(FragmentDisplayActivity.createIntentWithTitle(
            this, title, ProgrammeFragment.class, args));
  }

  @Override
  public void navigateToArticleAtIndex(String id, int index) {
    startActivity(ArticleDetailsActivity.intentForSource(this, id, index));
  }

  @Override
  public void openArticle(@NonNull ContentItem item) {
    // Opens a share chooser with the item's title and web link, then records an article share
    // event.
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("text/plain");
    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(
            R.string.action_card_share_text, item.getTitle(), item.getWebLink()));
    startActivity(Intent.createChooser(shareIntent, getString(R.string.action_card_share_label)));
    trackArticleShare(item);
  }

  @Override
  public void shareMediaItem(@NonNull MediaItem item) {
    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
    share.putExtra(Intent.EXTRA_TEXT, getString(
            R.string.action_card_share_text, item.getTitle(), item.getShareUrl()));
    startActivity(Intent.createChooser(share, getString(R.string.action_card_share_label)));
    trackMediaShare(item);
  }

  /** A media item picked in a list opens what it belongs to: its article, else its programme. **/
  @Override
  public void onMediaItemSelected(@NonNull MediaItem item) {
    // The article id wins when both ids are set; an item with neither does nothing.
    if (item.getArticleId() != null) onIdSelected(item.getArticleId());
    else if (item.getProgrammeId() != null) onEpisodeSelected(item.getProgrammeId(), null);
  }

  @Override
  public void navigateToPodcast(String id) {
    openProgrammeFragment(id, null, true);
  }

  @Override
  public void openPlaylist(String[] itemIds, int activeIndex, int position) {
    startActivity(ArticleDetailsActivity.intentForPositions(this, itemIds, activeIndex, position));
  }

  /**
   * fromQuickPodfinder is stored as "arg_graphql" and is true only from navigateToPodcast. The
   * episode is added only when given, and the programme screen always opens fullscreen.
   */
  private void openProgrammeFragment(String id, Episode episode, boolean fromQuickPodfinder) {
    Bundle args = new Bundle();
    args.putBoolean("arg_graphql", fromQuickPodfinder);
    args.putString("arg_programme_id", id);
    if (episode != null) args.putParcelable("arg_episode", episode);
    args.putBoolean("arg_fullscreen", true);
    startActivity(FullscreenFragmentDisplayActivity.createIntent(this, ProgrammeDetailsFragment.class, args));
  }

  public void openLiveStream(VideoSource source) {
    Bundle args = new Bundle();
    args.putParcelable("video_source", source);
    startActivity(LiveStreamPlayerActivity.createIntent(this, args));
  }

  @Override
  public void navigateToSectionPage(String title, String sectionId) {
    Bundle args = new Bundle(1);
    args.putString("arg_section_id", sectionId);
    startActivity(FragmentDisplayActivity.createIntentWithTitle(
            this, title, SectionFragment.class, args));
  }

  public void openSections() {
    startActivity(FragmentDisplayActivity.createIntentWithTitleResource(
            this, R.string.browse_title, SectionsFragment.class, null));
  }

  public void openSection(String title, String id) {
    // FilteredListFragment gets its id under "arg_filter", unlike SectionFragment
    // ("arg_section_id") and SeriesListFragment ("filter"); each screen reads its own key.
    Bundle arguments = new Bundle(1);
    arguments.putString("arg_filter", id);
    startActivity(FragmentDisplayActivity.createIntentWithTitle(
            this, title, FilteredListFragment.class, arguments));
  }

  public void openSeriesList(String filterId) {
    Bundle arguments = new Bundle(1);
    arguments.putString("filter", filterId);
    startActivity(FragmentDisplayActivity.createIntentWithTitleResource(
            this, R.string.programme_list_title, SeriesListFragment.class, arguments));
  }

  @Override
  public void finish() {
    super.finish();
    // The back transition is overridden only when the launching intent gave both animation
    // resources; a missing or zero value keeps the default transition.
    int enterAnim = getIntent().getIntExtra("anim_back_enter", 0);
    if (enterAnim == 0) return;
    int exitAnim = getIntent().getIntExtra("anim_back_exit", 0);
    if (exitAnim == 0) return;
    overridePendingTransition(enterAnim, exitAnim);
  }

  private void trackArticleShare(ContentItem item) {
    getAppComponent().getAnalyticsTracker()
            .forEvent(AnalyticsUtil.Event.SHARE_ARTICLE)
            .withContentItem(item)
            .build();
  }

  private void trackMediaShare(MediaItem item) {
    // A type equal to "article" (compared case-sensitively) counts as an article share; any other
    // type, including null, counts as an audio share.
    getAppComponent().getAnalyticsTracker()
            .forEvent("article".equals(item.getType())
                            ? AnalyticsUtil.Event.SHARE_ARTICLE
                            : AnalyticsUtil.Event.SHARE_AUDIO_ITEM
            )
            .withMediaItem(item)
            .build();
  }

  /** Only the article screen keeps articles to read later; elsewhere nothing happens. **/
  @Override
  public void readLater() {}

  /**
   * By default the activity does nothing on AlertDialogFragment buttons; the dialog still closes
   * itself when auto-cancel is on.
   */
  @Override
  public void onPrimaryClick(String tag) {}
  @Override
  public void onSecondaryClick(String tag) {}
}
