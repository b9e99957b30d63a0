/*
 * Feeds the now-playing screen's bindable fields from the media controller's playback stream and
 * from the stream of saved programme ids. Playback states are filtered down to changes of current
 * item or queue mode. fetchAudioState turns each one into a pair of state and optional now-playing
 * text, and updateState writes that pair into the fields on the main thread. favouriteProgrammeIds
 * and currentItem are shared by both subscriptions, so isFavourite is recomputed whenever either
 * stream changes.
 */
package app.player;

import text.StringUtils;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.util.AppSchedulers;

import app.viewmodel.BaseViewModel;
import app.viewmodel.PlayerViewModel2;
import app.viewmodel.SelectableItem;

import com.google.common.base.Optional;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.service.media.PlaybackState;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

import radio.auto.MediaState;

import androidx.core.util.Pair;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public class NowPlayingViewModel extends BaseViewModel {
	public final DownloadItemViewModel queue;
	public final PlayerViewModel2 mediaPlayer;
	public final ObservableBoolean showControls = new ObservableBoolean();
	public final ObservableField<String> title = new ObservableField<>();
	public final ObservableBoolean isFavourite = new ObservableBoolean(false);
	public final ObservableBoolean isDownloaded = new ObservableBoolean();
	public final SelectableItem emptyState;
	private final AppComponent app;
	/** Ids of the saved programmes: the item is a favourite when its programme is one. */
	private Set<String> favouriteProgrammeIds = Collections.emptySet();
	private MediaItem currentItem;

	public NowPlayingViewModel (AppComponent app, PlayerViewModel2.PlayerCallbacks listener) {
		this.app = app;
		// The queue view model wraps the same mediaPlayer instance, and both children are
		// registered through addChild.
		mediaPlayer = addChild(new PlayerViewModel2(app, listener));
		queue = addChild(new DownloadItemViewModel(mediaPlayer, true));

		emptyState = new SelectableItem(app,
			2131231051,
			2131886302,
			2131886547
		);
	}

	/**
	 * Current items are compared null-safely with Objects.equals. Any other difference between two
	 * states is ignored by distinctUntilChanged, so it does not start a new lookup.
	 */
	private static boolean isSameItem (MediaState s1, MediaState s2) {
		return Objects.equals(s1.getCurrentItem(), s2.getCurrentItem()) && s1.isPlayingQueue() == s2.isPlayingQueue();
	}

	private static Pair<MediaState, Optional<String>> toResult (MediaState s, Optional<String> r) {
		return Pair.create(s, r);
	}

	private ObservableSource<Pair<MediaState, Optional<String>>> fetchAudioState (MediaState state) {
		MediaItem item = state.getCurrentItem();
		// Only queued items and stations look up extra info for the item.
		if (item != null && (state.isPlayingQueue() || state.getCurrentItem().isStation())) {
			// A station first emits this pair with absent text, so the screen updates before the
			// broker answers. Broker errors become absent text rather than ending the stream.
			var noStation = Pair.create(state, Optional.<String>absent());
			var result = app.getRadioBroker()
				.observeNowPlaying(item)
				.onErrorReturnItem(Optional.absent())
				.map(optional -> toResult(state, optional));

			return state.getCurrentItem().isStation() ?  result.startWithItem(noStation) : result;
		} else {
			// Null items, and items that are neither queued nor stations, get a single pair with
			// absent text.
			return Observable.just(Pair.create(state, Optional.<String>absent()));
		}
	}

	private void updateState (Pair<MediaState, Optional<String>> result) {
		MediaState state = Objects.requireNonNull(result.first);
		Optional<String> station = Objects.requireNonNull(result.second);
		MediaItem item = state.getCurrentItem();
		mediaPlayer.setMediaItem(item);
		// The empty state is set exactly when there is no current item.
		emptyState.setEmpty(item == null);
		title.set(station.orNull());
		currentItem = item;
		isFavourite.set(item != null && favouriteProgrammeIds.contains(item.getProgrammeId()));
		// Controls appear only when the text is present and non-empty. For a station that is
		// enough. For any other item, the controller's snapshot must also read PLAYING at this
		// moment, so a queued item with text "X" that is paused keeps the controls hidden.
		boolean hasAudioState = station.isPresent() && !station.get().isEmpty();
		if (hasAudioState && item != null && item.isStation()) {
			showControls.set(true);
		} else {
			showControls.set(hasAudioState && item != null && app.getMediaController().getPlaybackSnapshot().getPlaybackState() == PlaybackState.PLAYING);
		}
		isDownloaded.set(item != null && item.getDownloadId() != null);
	}

	@SuppressLint("CheckResult")
	@Override public void onStart () {
		super.onStart();
		app.getMediaController()
			.observePlaybackStates()
			.distinctUntilChanged(NowPlayingViewModel::isSameItem)
			.switchMap(this::fetchAudioState)
			.distinctUntilChanged()
			.subscribeOn(AppSchedulers.io())
			.observeOn(AppSchedulers.mainThread())
			.doOnSubscribe(this::addDisposable)
			.subscribe(this::updateState);
		app.getSettings().getProgrammeIds()
			.observeOn(AppSchedulers.mainThread())
			.doOnSubscribe(this::addDisposable)
			.subscribe(ids -> {
				favouriteProgrammeIds = ids;
				// Uses the item last stored by updateState, so a change to the saved programmes
				// updates the flag without waiting for a new playback state.
				isFavourite.set(currentItem != null && ids.contains(currentItem.getProgrammeId()));
			});
	}

	@Override public void onDestroy () {
		super.onDestroy();
		app.getAnalyticsTracker().trackScreen(AnalyticsUtil.Screen.PLAYER_NOW_PLAYING).build();
	}
}
