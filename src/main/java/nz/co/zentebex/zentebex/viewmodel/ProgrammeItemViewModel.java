/*
 * Wraps one Programme as a list tile. The constructor computes image and text flags once. Open and
 * play taps both go through openItem, which picks a listener call from the podcast flag and then
 * the type. toggleFavourite changes the favourite through settings. Between onStart and disposal,
 * favourited follows whether the programme's id is in the favourite id set.
 */
package nz.co.zentebex.zentebex.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import app.player.PlayerView;
import app.util.AppSchedulers;
import app.viewmodel.BaseViewModel;

import text.StringUtils;

import java.util.Set;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.Programme;

public class ProgrammeItemViewModel extends BaseViewModel implements PlayerView {

    private final AppComponent app;
    public final Programme programme;
    public final boolean hasImage;
    public final boolean hasMedia;
    private final ProgrammeItemListener listener;
    public final ObservableBoolean favourited;

    public ProgrammeItemViewModel(
            @NonNull AppComponent app,
            @NonNull Programme programme,
            @NonNull ProgrammeItemListener listener) {

        this.app = app;
        this.programme = programme;
        this.listener = listener;
        this.hasImage = text.StringUtils.isNotBlank(programme.getImage());
        // True when either the synopsis or the headline is non-blank.
        this.hasMedia = text.StringUtils.isNotBlank(programme.getSynopsis()) || text.StringUtils.isNotBlank(programme.getHeadline());
        this.favourited = new ObservableBoolean();
    }

    public void open() {
        openItem();
    }

    /**
     * The podcast check wins over any type. A null type counts as "programme", and every type
     * except "story" opens the episode page with a null episode.
     */
    private void openItem() {
        if (programme.isPodcast()) {
            listener.navigateToPodcast(programme.getId());
        } else {
            switch (StringUtils.orDefault(programme.getType(), "programme")) {
                case "programme":
                case "series":
                default:
                    listener.onEpisodeSelected(programme.getId(), null);
                    break;
                case "story":
                    listener.navigateToStoryList(programme.getTitle(), programme.getId());
                    break;
            }
        }
    }
    /**
     * favourited is not set here; it changes when the settings stream emits the new id set.
     */
    public void toggleFavourite() {
        app.getSettings().toggleProgramme(programme);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onStart() {
        super.onStart();

        // Results are set on the main thread because favourited is bound to the view. The
        // subscription joins the disposables as soon as it subscribes.
        app.getSettings().getProgrammeIds()
                .map(this::isFavourite)
                .distinctUntilChanged()
                .observeOn(AppSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(favourited::set);
    }

    private Boolean isFavourite(Set<String> programmeIds) {
        return programmeIds.contains(programme.getId());
    }

    @Override
    public String getTitle() {
        return programme.getTitle();
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public String getNowPlayingText() {
        return "";
    }

    @Override
    public void togglePlayPause() {
        // Play opens the programme rather than starting playback.
        openItem();
    }

    @Override
    public String getImageUrl() {
        return programme.getImage();
    }


    /**
     * Methods that tapping a programme can trigger.
     */
    public interface ProgrammeItemListener {
        void navigateToStoryList(String title, String audioId);

        void onEpisodeSelected(String programmeId, Episode episodeId);

        void navigateToPlayerTab(PlayerViewModel.Tab tab);

        void navigateToPodcast(String id);
    }
}
