/*
 * Supplies pages of one programme's episodes to the paged list base class. fetchPage asks the
 * radio broker for one page of the feed. buildItems wraps each episode in a
 * FavouriteEpisodeViewModel that shares the listener, and returns a PaginatedResult with the
 * items, the total page count and a flag.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.viewmodel.FavouriteEpisodeViewModel;

import io.reactivex.rxjava3.core.Single;

import text.StringUtils;

import app.viewmodel.PagedListViewModel;
import app.viewmodel.PaginatedResult;

public class ProgrammeEpisodesPager extends PagedListViewModel {
    private final String feedId;
    private final FavouriteEpisodeViewModel.EpisodeNavigator listener;

    public ProgrammeEpisodesPager(AppComponent component, String feedId, FavouriteEpisodeViewModel.EpisodeNavigator listener) {
        super(component);
        this.feedId = feedId;
        this.listener = listener;
    }

    @Override
    protected Single<PaginatedResult> fetchPage(int page) {
        ProgrammeEpisodesPager pager = this;
        return this.appComponent.getRadioBroker().getProgramme(this.feedId, page).map(programme -> pager.buildItems(programme));
    }

    private PaginatedResult buildItems(Programme response) {
        List<Episode> episodes = response.getEpisodes();
        // A null episode list gives no items and sets the last PaginatedResult argument to true,
        // just as an empty list does.
        boolean totalEpisodesSuccess = episodes != null;
        ArrayList items = new ArrayList<>(totalEpisodesSuccess ? episodes.size() : 0);
        if (totalEpisodesSuccess) {
            for (Episode episode : episodes) {
                items.add(new FavouriteEpisodeViewModel(this.appComponent, response, episode, this.listener));
            }
        }
        // A missing total page count falls back to 1.
        int totalPages = StringUtils.firstNonNull(response.getTotalPages(), Integer.valueOf(1)).intValue();
        return new PaginatedResult(items, totalPages, episodes == null || episodes.isEmpty());
    }
}
