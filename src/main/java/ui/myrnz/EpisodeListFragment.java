/*
 * Lists episodes, with every row using the queue item layout. The fragment passes itself to the
 * view model as the row listener. Selection events go out to the host's callbacks, and a "played"
 * event goes back into the view model.
 */
package ui.myrnz;

import app.player.EpisodeListViewModel;
import app.player.QueueItemViewModel;

import ui.ViewModelAdapter;
import ui.list.ListFragment;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.MediaItem;

/**
 * Implementing QueueItemListener lets the fragment pass itself to the view model instead of
 * exposing callbacks directly.
 */
public class EpisodeListFragment extends ListFragment<EpisodeListViewModel, EpisodeListFragment.EpisodeListener>
    implements QueueItemViewModel.QueueItemListener {

    @Override
    protected ViewModelAdapter createAdapter() {
        // Every row uses the same queue item layout, whatever its view model type.
        return ViewModelAdapter.ofViewType(R.layout.view_queue_item);
    }

    public interface EpisodeListener {

        void onIdSelected(String id);

        void onEpisodeSelected(String id, Episode episode);

        void onMediaItemSelected(MediaItem mediaItem);
    }

    @Override
    protected EpisodeListViewModel createViewModel() {
        return new EpisodeListViewModel(getAppComponent(), this);
    }

    @Override
    public void onIdSelected(String id) {
        callbacks.onIdSelected(id);
    }

    @Override
    public void onEpisodeSelected(String id, Episode episode) {
        callbacks.onEpisodeSelected(id, episode);
    }

    @Override
    public void onMediaItemSelected(MediaItem mediaItem) {
        callbacks.onMediaItemSelected(mediaItem);
    }

    @Override
    public void onMediaItemPlayed(MediaItem mediaItem) {
        // Unlike the selection events, playback is handled by the view model itself rather than
        // forwarded to the host.
        viewModel.onMediaItemPlayed(mediaItem);
    }
}
