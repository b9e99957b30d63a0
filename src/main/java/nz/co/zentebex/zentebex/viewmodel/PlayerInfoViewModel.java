/*
 * Holds the info panel shown with the player: titles, date, text and image fields for the current
 * programme or episode, social actions, a live video link and colours taken from artwork. bind
 * fills the fields from an episode or from the programme alone, and for a programme with live
 * video keeps one subscription that sets or clears video as the stream goes live or offline.
 * applyColor chooses the background, control and label visibility and alpha from a colour's
 * luminance and the dark-mode setting. The social and video actions read the current fields and
 * hand the work to intents or the navigator.
 */
package nz.co.zentebex.zentebex.viewmodel;

import common.Checks;
import compat.ColorResolver;
import app.graphics.ColorBlendUtils;
import app.support.IntentLauncher;
import app.support.IntentResolver;
import text.StringUtils;
import app.util.DarkModeUtils;
import app.util.TimeFormatter;
import app.viewmodel.BaseViewModel;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import io.reactivex.rxjava3.disposables.Disposable;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.SocialOptions;
import nz.co.zentebex.zentebex.model.VideoSource;

public class PlayerInfoViewModel extends BaseViewModel {

    public interface PlayerInfoNavigator {
        void onClose();

        void onVideoSelected(VideoSource videoSource);
    }

    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ObservableBoolean showControls = new ObservableBoolean(true);
    public final ObservableBoolean showLabels = new ObservableBoolean(true);
    public final ObservableFloat alpha = new ObservableFloat(0.5f);
    public final ObservableInt backgroundColor;

    public final ObservableField<SocialOptions> socialOptions = new ObservableField<>();

    public final ObservableField<String> programmeTitle = new ObservableField<>();
    public final ObservableField<String> episodeTitle = new ObservableField<>();
    public final ObservableField<String> publishedDate = new ObservableField<>();
    public final ObservableField<String> duration = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();

    public final ObservableField<VideoSource> video = new ObservableField<>();

    private final AppComponent appComponent;
    private final PlayerInfoNavigator navigator;
    /**
     * Live video subscription of the current bind, disposed at the next bind.
     */
    private Disposable disposable;

    protected PlayerInfoViewModel(AppComponent appComponent, PlayerInfoNavigator navigator) {
        this.appComponent = appComponent;
        this.navigator = navigator;

        // The starting background comes from a colour resource resolved against the context;
        // applyColor replaces it later.
        backgroundColor = new ObservableInt(
                ColorResolver.resolveColor(appComponent.getContext(), 2131099728));
    }

    public void sendEmail() {
        SocialOptions options = socialOptions.get();
        // Does nothing unless social options exist and carry a non-blank email address.
        if (options != null && StringUtils.isNotBlank(options.getEmail())) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a bare mailto URI targets email apps only, and the address
            // travels in EXTRA_EMAIL.
            emailIntent.setData(Uri.parse("mailto:"));

            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{options.getEmail()});

            IntentLauncher.addNewTaskFlag(appComponent.getContext(), emailIntent);
            // When no app can handle the intent a toast is shown instead, since starting an
            // unresolvable intent would throw.
            if (!IntentResolver.canResolve(appComponent.getContext(), emailIntent)) {
                Toast.makeText(appComponent.getContext(), R.string.no_email, Toast.LENGTH_LONG)
                        .show();

            } else {
                appComponent.getContext().startActivity(emailIntent);
            }
        }
    }

    public void openShare() {
        SocialOptions options = socialOptions.get();
        // Each social action opens its URL only when options exist and that URL is non-blank;
        // otherwise the tap is ignored.
        if (options != null && StringUtils.isNotBlank(options.getFacebook())) {
            IntentLauncher.openUrl(appComponent.getContext(), options.getFacebook());
        }
    }

    public void close() {
        navigator.onClose();
    }

    public void openLink() {
        SocialOptions options = socialOptions.get();
        if (options != null && StringUtils.isNotBlank(options.getTwitter())) {
            IntentLauncher.openUrl(appComponent.getContext(), options.getTwitter());
        }
    }

    public void playVideo() {
        // Meant to be called only while a video is set; a null video fails the check with this
        // message instead of reaching the navigator.
        navigator.onVideoSelected(Checks.requireNonNull(video.get(), "Video can not be " +
                "null if the video is visible"));
    }

    private void updateVideo(Programme programme, Boolean live) {
        // A live stream exposes the programme's live video; otherwise the field is cleared.
        video.set(live ? programme.getLiveVideo() : null);
    }

    public void applyColor(int color) {
        boolean isDarkMode = DarkModeUtils.isDarkMode(appComponent.getContext());
        // A luminance below 0.179 counts as a dark colour and sets isMaterial.
        boolean isMaterial = ColorBlendUtils.luminance(color) < 0.179;
        showLabels.set(false);

        // Example: a light colour in dark mode gives a black background, controls and labels shown
        // and alpha 0.5; a dark colour gives that colour with both shown and alpha 1; a light
        // colour in light mode gives that colour with both hidden and alpha 0.5.
        if (!isMaterial && isDarkMode) {
            alpha.set(0.5f);
            backgroundColor.set(Color.BLACK);

            showControls.set(true);
            showLabels.set(true);

        } else {
            backgroundColor.set(color);
            showControls.set(isMaterial);
            showLabels.set(isMaterial);
            alpha.set(isMaterial ? 1f : 0.5f);
        }
    }

    public void bind(Programme programme, Episode episode) {
        // Ends the previous bind's live video subscription, so an old programme can no longer
        // change video.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        socialOptions.set(programme.getSocialOptions());

        // With an episode the fields come from it, the programme title goes second and video is
        // cleared; without one the programme fills the fields and only then can live video be
        // shown.
        if (episode != null) {
            episodeTitle.set(episode.getTitle());
            programmeTitle.set(programme.getTitle());
            // A missing broadcast date leaves the date field null instead of being formatted.
            publishedDate.set(episode.getBroadcastDate() == null ? null : TimeFormatter.formatDate(episode.getBroadcastDate()));
            duration.set(episode.getSynopsis());
            description.set(episode.getImage() == null ? programme.getImage() : episode.getImage());
            video.set(null);

        } else {
            episodeTitle.set(programme.getTitle());
            programmeTitle.set(null);
            publishedDate.set(programme.getHeadline());
            duration.set(programme.getSynopsis());
            description.set(programme.getImage());

            // Monitor the live availability of the video
            if (programme.getLiveVideo() != null) {
                // Each live or offline emission updates video; the subscription is also registered
                // with addDisposable so it ends with the view model.
                disposable = programme.getLiveVideo().observeLive()
                        .subscribe(live -> updateVideo(programme, live));
                addDisposable(disposable);

            } else video.set(null);
        }
    }
}
