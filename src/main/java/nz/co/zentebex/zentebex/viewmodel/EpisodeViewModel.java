/*
 * Groups one episode's clips beneath a queue-all header. create builds one clip view model per
 * clip through ClipViewModelFactory, in clip order. The constructor registers the header and every
 * clip model as children, so they follow this model's lifecycle.
 */
package nz.co.zentebex.zentebex.viewmodel;

import app.player.QueueAddAllViewModel;
import app.util.TimeFormatter;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ItemViewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.welveza.android.Logger;

import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.ProgrammeClip;

public class EpisodeViewModel extends BaseViewModel {
    public final Episode episode;

    /**
     * Starts false; nothing in this class changes it.
     */
    public final ObservableBoolean expanded;
    public final QueueAddAllViewModel header;
    public final List<ItemViewModel> items;

    private EpisodeViewModel(
            Episode episode,
            QueueAddAllViewModel header,
            List<ItemViewModel> items) {

        this.episode = episode;
        expanded = new ObservableBoolean();
        this.header = addChild(header);

        this.items = addChildren(items);
    }

    public static EpisodeViewModel create(
            @NonNull Programme programme,
            @NonNull Episode episode,
            @NonNull AppComponent app,
            ProgrammeClipViewModel2.Navigator navigator,
            ContentItemViewModel.ContentItemListener listener) {

        // The capacity is preset to the clip count, since exactly one model is added per clip.
        List<ItemViewModel> contentItems = new ArrayList<>(episode.getClips().size());
        for (ProgrammeClip item : episode.getClips()) {
            contentItems.add(ClipViewModelFactory.create(app, programme, item, navigator, listener));
        }
        return new EpisodeViewModel(
                episode,
                new QueueAddAllViewModel(programme, episode, app.getMediaController()),
                contentItems);
    }

    public CharSequence getBroadcastDate() {
        // A missing date is reported but not thrown, and the method then returns null.
        if (episode.getBroadcastDate() == null) {
            Logger.report(new RuntimeException("Broadcast date is null"));
        }
        return episode.getBroadcastDate() == null ? null : TimeFormatter.formatDate(episode.getBroadcastDate());
    }


}
