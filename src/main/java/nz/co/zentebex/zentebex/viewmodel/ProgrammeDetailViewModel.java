/*
 * Loads a programme page by page into a list of item view models. fetchPage takes each page from
 * the graph broker when isSearch is set, and otherwise from the radio broker. buildItems then
 * assembles the rows on the main thread. Page 0 stores the programme, tracks the screen view once
 * and puts the programme header first. When an episode is given, its clips make up the list.
 * Otherwise the layout depends on the programme's type and on whether it is episodic. While
 * started, the header's isLoading flag follows whether the episode or programme is a favourite,
 * and onClose toggles that favourite. Load errors are held in the ErrorState named favourites.
 */
package nz.co.zentebex.zentebex.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.player.QueueAddAllViewModel;
import app.viewmodel.ErrorState;
import app.viewmodel.ItemViewModel;
import app.viewmodel.PagedListViewModel;
import app.viewmodel.PaginatedResult;

import com.google.common.collect.Iterables;

import text.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.FavouriteEpisode;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.ProgrammeClip;
import nz.co.zentebex.zentebex.model.VideoSource;
import nz.co.zentebex.zentebex.util.ObservableArrayList;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

public class ProgrammeDetailViewModel extends PagedListViewModel
        implements ErrorState.RetryListener, PlayerInfoViewModel.PlayerInfoNavigator {


    /**
     * Cleared by the first screen-view track, so each instance tracks the screen at most once.
     */
    private boolean firstLoad = true;
    private final boolean isSearch;
    private final String programmeId;
    /**
     * Cleared when each fetch is subscribed and set when it fails; retry requests come back
     * through onRetry.
     */
    public final ErrorState favourites;
    private final Episode episode;
    public final PlayerInfoViewModel programmeHeader;
    /**
     * Not added as a child. It is cleared on page 0 and collects clips from every page after that.
     */
    private final QueueAddAllViewModel itemsHeader;
    private final VideoSourceListener listener;
    /**
     * Null until page 0 arrives. It is passed back to the graph broker on later pages, and onClose
     * does nothing while it is null.
     */
    private Programme programme;
    private final ContentItemViewModel.ContentItemListener clipListener;
    private final AppComponent app;

    public ProgrammeDetailViewModel(
            @NonNull AppComponent app,
            @NonNull String programmeId,
            @Nullable Episode episode,
            @NonNull VideoSourceListener listener,
            boolean isSearch) {
        super(app);
        this.app = app;

        this.isSearch = isSearch;
        this.programmeId = programmeId;
        this.favourites = new ErrorState(this, app);
        this.episode = episode;
        this.listener = listener;
        this.programmeHeader = addChild(new PlayerInfoViewModel(app, this));
        itemsHeader = new QueueAddAllViewModel(app.getMediaController());

        // Clip taps only reach listener.onIdSelected. Three navigations throw
        // IllegalStateException, and the player tab and podcast requests are ignored.
        clipListener = new ContentItemViewModel.ContentItemListener() {
            @Override
            public void navigateToSectionPage(String title, String sectionId) {
                throw new IllegalStateException("Unexpected navigation: navigateToSectionPage, for a programme clip article");
            }

            @Override
            public void onIdSelected(String id) {
                listener.onIdSelected(id);
            }

            @Override
            public void openPlaylist(String[] itemIds, int startIndex, int beltIndex) {
                throw new IllegalStateException("Unexpected navigation: openPlaylist, for a programme clip article");
            }

            @Override
            public void navigateToArticleAtIndex(String audioId, int index) {
                // Only the id is forwarded; the index is dropped.
                listener.onIdSelected(audioId);
            }

            @Override
            public void navigateToStoryList(String title, String programmeId) {
                throw new IllegalStateException("Unexpected navigation: navigateToEpisodeListPage, for a programme clip article");
            }

            @Override
            public void onEpisodeSelected(String programmeId, Episode episode) {
                throw new IllegalStateException("Unexpected navigation: navigateToProgrammeDetails, for a programme clip article");
            }


            @Override
            public void navigateToPlayerTab(PlayerViewModel.Tab tab) {
                // no-op
            }

            @Override
            public void navigateToPodcast(String podcastId) {
                // no-op
            }
        };
    }

    @Override
    protected Single<PaginatedResult> fetchPage(int page) {
        // The map runs on the main thread. doOnSubscribe clears any earlier error before loading,
        // and doOnError records a failure in the ErrorState.
        return fetchPage2(page)
                .observeOn(AndroidSchedulers.mainThread())
                .map(programme -> buildItems(page, programme))
                .doOnSubscribe(this::onSubscribe)
                .doOnError(favourites::setError);
    }

    private Single<Programme> fetchPage2(int page) {
        if (isSearch) {
            // Pages hold 20 entries, so page 2 asks for 20 starting at offset 40. On page 0 the
            // stored programme passed along is still null.
            return app.getRadioGraphBroker().getProgramme(programmeId, 20, page * 20, programme);
        } else {
            return app.getRadioBroker().getProgramme(programmeId, page);
        }
    }

    private PaginatedResult buildItems(int page, Programme repoProgramme) {
        List<ItemViewModel> items = new ArrayList<>();

        // The programme is stored before trackScreenView runs, because that method skips the event
        // while programme is null.
        if (page == 0) {
            this.programme = repoProgramme;
            trackScreenView();
            items.add(programmeHeader);

            // Cleared first so that a reload does not keep clips from an earlier load.
            itemsHeader.clear();
            itemsHeader.setProgramme(repoProgramme);

            programmeHeader.bind(repoProgramme, episode);
        }

        // A missing type is treated as "programme" and so takes the default branch.
        String programmeType = StringUtils.orDefault(repoProgramme.getType(), "programme");
        // With a fixed episode, its clips form the whole result whatever page was asked for, and
        // the programme's own clips and episodes are not used.
        if (episode != null) {
            itemsHeader.addClips(episode.getClips());
            items.add(itemsHeader);

            for (ProgrammeClip item : episode.getClips()) {
                items.add(ClipViewModelFactory.create(
                        app,
                        repoProgramme,
                        item,
                        listener,
                        clipListener));
            }

            return new PaginatedResult(items, 1, episode.getClips().isEmpty());
        } else {
            List<ProgrammeClip> contentItems = repoProgramme.getAudioClips();
            switch (programmeType) {
                case "story":
                case "series":
                    if (page == 0) {
                        items.add(itemsHeader);
                    }
                    if (contentItems != null) {
                        for (ProgrammeClip item : contentItems) {
                            items.add(ClipViewModelFactory.create(
                                    app,
                                    repoProgramme,
                                    item,
                                    listener, clipListener));
                        }
                        itemsHeader.addClips(contentItems);
                    }
                    // The episode clips are used only when the audio clip list exists and is
                    // empty; a null list adds no rows at all.
                    if (contentItems != null && contentItems.isEmpty() && repoProgramme.getEpisodes() != null) {
                        for (Episode episode : repoProgramme.getEpisodes()) {
                            for (ProgrammeClip item : episode.getClips()) {
                                items.add(ClipViewModelFactory.create(
                                        app,
                                        repoProgramme,
                                        item,
                                        listener, clipListener));
                            }
                            itemsHeader.addClips(episode.getClips());
                        }
                    }
                    break;
                default:
                    // Episodic programmes get one EpisodeViewModel per episode that has clips, and
                    // no queue-all header. Episodes with no clips are skipped.
                    if (repoProgramme.isEpisodic() && repoProgramme.getEpisodes() != null) {
                        for (Episode episode : repoProgramme.getEpisodes()) {
                            if (!episode.getClips().isEmpty()) {
                                items.add(EpisodeViewModel.create(
                                        repoProgramme,
                                        episode,
                                        app,
                                        listener, clipListener));
                            }
                        }
                    } else {
                        // The header is added once, on page 0, and later pages only append clip
                        // rows.
                        if (page == 0) {
                            items.add(itemsHeader);
                        }
                        if (contentItems != null) {
                            itemsHeader.addClips(contentItems);
                            for (ProgrammeClip item : contentItems) {
                                items.add(ClipViewModelFactory.create(
                                        app,
                                        repoProgramme,
                                        item,
                                        listener, clipListener));
                            }
                        }
                    }
            }
            // A missing total page count is taken as 1.
            return PaginatedResult.createNonEmpty(items, StringUtils.orDefault(repoProgramme.getTotalPages(), 1));
        }
    }

    private void onSubscribe(Disposable disposable) {
        // Hides any earlier error while a new fetch or retry is in progress.
        favourites.setError(null);
    }

    @NonNull
    @Override
    public ObservableArrayList<? extends ItemViewModel> getItems() {
        return items;
    }

    /**
     * Dereferences episode, so it is only used on the path where an episode was given.
     */
    private boolean isFavouriteEpisode(FavouriteEpisode favouriteEpisode) {
        return favouriteEpisode != null &&
                favouriteEpisode.getEpisode().getId().equals(episode.getId());
    }

    private Boolean containsFavouriteEpisode(List<FavouriteEpisode> favouriteEpisodes) {
        // Iterables.indexOf returns -1 when no entry matches, giving false.
        return Iterables.indexOf(favouriteEpisodes, this::isFavouriteEpisode) >= 0;
    }

    @Override
    public void onRetry() {
        reload();
    }

    @Override
    public void onVideoSelected(VideoSource videoSource) {
        listener.onVideoSource(videoSource);
    }

    private Boolean containsProgramme(Set<String> programmeIds) {
        return programmeIds.contains(programmeId);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onStart() {
        super.onStart();
        // Tracks here as well as on page 0, so a restart after the first load is still covered;
        // the firstLoad flag keeps it to one event.
        trackScreenView();
        // With an episode, the header flag follows the favourite episode list; otherwise it
        // follows the favourite programme ids. Each subscription is added to the disposables as it
        // subscribes.
        if (episode != null) {
            app.getSettings().getFavouriteEpisodes()
                    .map(this::containsFavouriteEpisode)
                    .distinctUntilChanged()
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(programmeHeader.isLoading::set);
        } else {
            app.getSettings().getProgrammeIds()
                    .map(this::containsProgramme)
                    .distinctUntilChanged()
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(programmeHeader.isLoading::set);
        }
    }

    /**
     * Sends PODCAST_DETAIL for a podcast and PROGRAMME_DETAIL otherwise, together with the
     * programme id.
     */
    private void trackScreenView() {
        if (firstLoad && this.programme != null) {
            firstLoad = false;
            AnalyticsUtil.Screen screen = programme.isPodcast() ? AnalyticsUtil.Screen.PODCAST_DETAIL : AnalyticsUtil.Screen.PROGRAMME_DETAIL;
            app.getAnalyticsTracker().trackScreen(screen)
                    .withParam(AnalyticsUtil.Param.PROGRAMME_ID, programmeId)
                    .build();
        }
    }

    @Override
    public void onClose() {
        // Before page 0 has loaded there is nothing to toggle.
        if (programme == null) {
            return;
        }

        if (episode != null) {
            app.getSettings().toggleEpisode(programme, episode);
        } else {
            app.getSettings().toggleProgramme(programme);
        }
    }


    /**
     * Also handed to ClipViewModelFactory and EpisodeViewModel as the clip navigator.
     */
    public interface VideoSourceListener extends ProgrammeClipViewModel2.Navigator {
        void onVideoSource(VideoSource videoSource);
    }
}
