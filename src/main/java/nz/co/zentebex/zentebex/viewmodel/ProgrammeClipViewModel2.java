/*
 * Presents a programme clip in an audio-info view. It exposes the clip as the item and its topics
 * as text. When the clip has audio, it also exposes a child player view model built from the
 * clip's media item. Asking it to refresh audio hands the clip's id to the navigator instead.
 */
package nz.co.zentebex.zentebex.viewmodel;

import app.viewmodel.PlayerViewModel2;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.PlayableItem;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.ProgrammeClip;
import app.player.AudioInfoViewModel;
import text.StringUtils;
import app.util.TimeFormatter;

public class ProgrammeClipViewModel2 extends AudioInfoViewModel {
    public final ProgrammeClip clip;
    private final Navigator navigator;
    private final PlayerViewModel2 programmeViewModel;

    public interface Navigator {
        void onIdSelected(String id);
    }

    /**
     * The constructor is package-private, so instances come from code in this package such as
     * ClipViewModelFactory.
     */
    ProgrammeClipViewModel2(AppComponent appComponent, Programme programme, ProgrammeClip programmeClip, Navigator navigator) {
        this.clip = programmeClip;
        this.navigator = navigator;
        // A player child exists only when the clip has an audio source; otherwise getMediaItemViewModel
        // returns null.
        this.programmeViewModel = programmeClip.getAudioSource() != null ? addChild(new PlayerViewModel2(appComponent, programmeClip.getOrCreateMediaItem(programme), null)) : null;
    }

    @Override
    public String getTopicsText() {
        // The text is built from the clip's topics, not its id.
        return TimeFormatter.joinTopics(this.clip.getTopics());
    }

    @Override
    public PlayerViewModel2 getMediaItemViewModel() {
        return this.programmeViewModel;
    }

    @Override
    public PlayableItem getItem() {
        return this.clip;
    }

    /**
     * Returns false whether or not a player child exists.
     */
    @Override
    public boolean isPlayable() {
        return false;
    }

    @Override
    public void refreshAudio() {
        // When isNotEmpty rejects the clip's id, refreshAudio does nothing.
        if (StringUtils.isNotEmpty(this.clip.getId())) {
            this.navigator.onIdSelected(this.clip.getId());
        }
    }
}
