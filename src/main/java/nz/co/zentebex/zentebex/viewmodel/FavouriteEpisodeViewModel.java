/*
 * Presents one saved episode of a programme as a list row and keeps its saved flag in step with
 * the settings store. After onStart subscribes to the stored episode IDs, each emitted set is
 * checked for this episode's ID and the result is written to saved. toggleSaved only asks the
 * settings to flip the entry, so the flag changes through that subscription and not directly.
 * Opening the row hands the programme ID and the episode to the navigator.
 */
package nz.co.zentebex.zentebex.viewmodel;

import androidx.databinding.ObservableBoolean;

import java.util.Set;

import common.NullOrEmptyChecker;
import text.StringUtils;
import app.util.AppSchedulers;
import app.viewmodel.BaseViewModel;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.Programme;

public class FavouriteEpisodeViewModel extends BaseViewModel {

    public final ObservableBoolean saved = new ObservableBoolean();

    private final AppComponent appComponent;
    private final Programme programme;
    private final Episode episode;
    private final EpisodeNavigator navigator;

    public interface EpisodeNavigator {
        void onEpisodeSelected(String programmeId, Episode episode);
    }

    public FavouriteEpisodeViewModel(AppComponent appComponent,
                                     Programme programme, Episode episode,
                                     EpisodeNavigator navigator) {

        this.appComponent = appComponent;
        this.programme = programme;
        this.episode = episode;
        this.navigator = navigator;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The subscription is registered through addDisposable so it ends with this view model; it
        // runs on the io scheduler with no observeOn, so saved is also set on that thread.
        addDisposable(appComponent.getSettings().getEpisodeIds()
                .subscribeOn(AppSchedulers.io())
                .subscribe(this::updateSaved));
    }

    public String getTitle() {
        return episode.getTitle();
    }

    public String getSubtitle() {
        return StringUtils.orDefault(episode.getSynopsis(), "");
    }

    public String getImageUrl() {
        // An episode without its own image, whether null or empty, shows the programme's image
        // instead.
        return NullOrEmptyChecker.isNullOrEmpty(episode.getImage()) ? programme.getImage() : episode.getImage();
    }

    public boolean hasImage() {
        return StringUtils.hasText(getImageUrl());
    }

    public void onOpen() {
        navigator.onEpisodeSelected(programme.getId(), episode);
    }

    public void toggleSaved() {
        // The saved flag is not touched here; it follows the change only when the stored episode
        // IDs emit again.
        appComponent.getSettings().toggleEpisode(programme, episode);
    }

    private void updateSaved(Set<String> episodes) {
        saved.set(episodes.contains(episode.getId()));
    }
}
