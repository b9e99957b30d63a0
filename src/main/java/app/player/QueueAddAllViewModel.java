package app.player;

import androidx.databinding.ObservableBoolean;

import app.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.ProgrammeClip;
import nz.co.zentebex.zentebex.service.media.MediaQueueManager;
import nz.co.zentebex.zentebex.util.ObservableArrayList;

/**
 * The "add all to queue" row above a programme's or an episode's clips. It counts the clips that
 * have audio, shows only when there are some, and marks itself added once they are queued.
 */
public class QueueAddAllViewModel extends BaseViewModel {

    public final ObservableBoolean visible = new ObservableBoolean();
    public final ObservableBoolean hasAdded = new ObservableBoolean();
    public final ObservableArrayList<MediaItem> clips = new ObservableArrayList<>();

    private final MediaQueueManager mediaQueueManager;
    private Programme programme;
    private Episode episode;

    public QueueAddAllViewModel(MediaQueueManager mediaQueueManager) {
        this.mediaQueueManager = mediaQueueManager;
    }

    public QueueAddAllViewModel(Programme programme, Episode episode, MediaQueueManager mediaQueueManager) {
        this(mediaQueueManager);
        this.programme = programme;
        this.episode = episode;
        addClips(episode.getClips());
    }

    public void setProgramme(Programme programme) {
        this.programme = programme;
    }

    public void clear() {
        clips.clear();
        hasAdded.set(false);
        visible.set(false);
    }

    /**
     * Clips without audio can't be queued and are left out.
     */
    public void addClips(List<ProgrammeClip> programmeClips) {
        if (programmeClips == null) {
            return;
        }
        List<MediaItem> items = new ArrayList<>(programmeClips.size());
        for (ProgrammeClip clip : programmeClips) {
            if (clip.getAudioSource() != null) {
                items.add(clip.getOrCreateMediaItem(programme));
            }
        }
        clips.addAll(items);
        visible.set(!clips.isEmpty());
    }

    public void addAll() {
        if (clips.isEmpty()) {
            return;
        }
        mediaQueueManager.addAllToQueue(programme, episode, new ArrayList<>(clips));
        hasAdded.set(true);
    }
}
