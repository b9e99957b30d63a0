package app.player;

import app.viewmodel.BaseViewModel;

import events.PlayEvent;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.MediaItem;

/**
 * Asks before playback switches away from the queue, or from a live station, to another item.
 * Confirming plays the item; the text link also stops the question from being asked again.
 */
public class ConfirmSwitchingViewModel extends BaseViewModel {

    /** The dialog that shows this question. **/
    public interface Listener {
        void dismiss();
    }

    /** Switching away from a live station also clears the queue, and says so. **/
    public final boolean showAlternateMessage;

    private final AppComponent appComponent;
    private final Listener listener;
    private final MediaItem itemToPlay;
    private final boolean queueMode;

    public ConfirmSwitchingViewModel(AppComponent appComponent, Listener listener, MediaItem itemToPlay,
                                     boolean fromQueueOrLive, boolean queueMode) {
        this.appComponent = appComponent;
        this.listener = listener;
        this.itemToPlay = itemToPlay;
        this.queueMode = queueMode;
        this.showAlternateMessage = !fromQueueOrLive;
    }

    /** Plays the item and closes the dialog. **/
    public void onPrimaryButtonClick() {
        listener.dismiss();
        play();
    }

    /** Keeps what is playing. **/
    public void onSecondaryButtonClick() {
        listener.dismiss();
    }

    /** "Don't ask again": the question is suppressed from now on, and the item plays. **/
    public void onTextClick() {
        appComponent.getPreferences().setPlaybackDialogSuppressed(true);
        listener.dismiss();
        play();
    }

    /**
     * Goes ahead with the switch the player asked about: the play event goes straight to the
     * playback state machine, as MediaQueueManager.play does once nothing needs asking.
     */
    private void play() {
        if (itemToPlay != null) {
            appComponent.getMediaService().post(new PlayEvent(itemToPlay, queueMode));
        }
    }
}
