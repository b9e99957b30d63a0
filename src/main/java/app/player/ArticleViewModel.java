/*
 * Backs one article page: it fetches the article's details, renders them into HTML from a light or
 * dark asset template, and reports the play, buffer, progress and queue state of each of the
 * article's audio clips to a PlaybackListener. onStart wires refreshSignal to the loading flags
 * and, while no page has been built, runs startPlayback; that chain waits for connectivity, falls
 * back to the stored content item on a fetch error, builds the page, then loadArticle stores the
 * details and merges the clip state streams once refreshSignal has a value. Audio and navigation
 * actions read the stored details, so they act only after a load.
 */
package app.player;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.util.AppSchedulers;
import app.util.ConnectivityUtils;
import app.util.DarkModeUtils;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.viewmodel.BaseViewModel;
import app.viewmodel.ErrorState;

import com.google.common.io.CharStreams;
import com.google.common.io.Closeables;
import com.welveza.android.Logger;
import text.StringUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.util.Pair;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.AudioSource;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.dto.ArticleDetails;
import nz.co.zentebex.zentebex.service.media.MediaQueueManager;
import nz.co.zentebex.zentebex.service.media.PlaybackState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public class ArticleViewModel extends BaseViewModel {

    /**
     * Fed per-clip state by startPlayback's observer, and an offline error by refresh.
     */
    public interface PlaybackListener {
        void onPlaybackState(String audioId, boolean playing, boolean buffering, int progress, boolean queued);
        void onPlaybackError();
    }

    public interface ArticleNavigator {
        void readLater();
        void openArticle(ContentItem sourceArticle);
        void onIdSelected(String id);
        void openPlaylist(String[] allArticleIds, int currentIndex, int pageMode);
        void navigateBack();
    }

    /**
     * Built with startPlayback as its action; startPlayback clears its error on subscribe and sets
     * it on failure.
     */
    public final ErrorState playbackTimer;

    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean playing = new ObservableBoolean();
    public final ObservableBoolean hasAudio = new ObservableBoolean();
    public final ObservableBoolean paused = new ObservableBoolean();
    public final ObservableInt audioIndex = new ObservableInt();

    public final ObservableField<String> currentTitle = new ObservableField<>();
    public final ObservableField<String> currentUrl = new ObservableField<>();
    /**
     * Package-private because the pager reads favourite and readLater to drive its hasNext and
     * hasPrevious flags.
     */
    final ObservableBoolean favourite = new ObservableBoolean();
    final ObservableBoolean readLater = new ObservableBoolean();
    private final AppComponent radioBroker;
    /**
     * BehaviorSubject replays its latest value, so loadArticle's gate and each new onStart
     * subscription see a signal pushed earlier.
     */
    private final BehaviorSubject<Boolean> refreshSignal = BehaviorSubject.create();
    private final String articleId;

    /**
     * Latched by updateLoading once any true arrives, and reset only by onStart before a first
     * load.
     */
    private boolean busy = false;
    private final boolean related;

    public final ArticleNavigator navigator;

    /**
     * Reluctant match, so each double-brace placeholder is found on its own even when several
     * share a line.
     */
    private static final Pattern TEMPLATE_PATTERN = Pattern.compile("\\{\\{.+?\\}\\}");

    /**
     * Null until loadArticle runs; playAudio and queueAudio dereference it directly, while the
     * other actions check it first.
     */
    private ArticleDetails article;
    private PlaybackListener playbackListener;


    public ArticleViewModel(AppComponent radioBroker, ArticleNavigator navigator, String articleId, boolean related) {
        this.radioBroker = radioBroker;
        this.articleId = articleId;
        this.navigator = navigator;
        this.playbackTimer = new ErrorState(this::startPlayback, radioBroker);
        this.related = related;
    }

    /**
     * Linear search by audio id over the loaded article's clips; returns -1 when the list is null
     * or has no match.
     */
    private int indexOfAudio(final String sourceId) {
        List<AudioSource> audio = article.getArticle().getAudioList();
        if (audio != null) {
            for (int i = 0, size = audio.size(); i < size; ++i) {
                if (audio.get(i).getAudioId().equals(sourceId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static ArticleDetails emptyDetails(ContentItem article) {
        return new ArticleDetails(article, null, Collections.emptyList());
    }

    /**
     * On a fetch failure, looks up the stored content item by id and wraps it with no next article
     * and no related articles; if that lookup is empty or fails, onErrorResumeWith surfaces the
     * original fetch error instead.
     */
    private SingleSource<ArticleDetails> errorDetails(Throwable exception) {
        return radioBroker.getSettings()
                .findContentItem(this.articleId)
                .toSingle()
                .map(ArticleViewModel::emptyDetails)
                .onErrorResumeWith(Single.error(exception));
    }

    /**
     * Reads the whole asset template, then copies it through the matcher, replacing each known
     * placeholder; JSON and body values pass through quoteReplacement so dollar signs and
     * backslashes in them stay literal.
     */
    private Pair<ArticleDetails, String> buildPage(ArticleDetails articleDetails) throws IOException {
        String templateName;
        if (DarkModeUtils.isDarkMode(radioBroker.getContext())) {
            templateName = "article/article-template-dark.html";
        } else {
            templateName = "article/article-template-light.html";
        }

        String template;
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(radioBroker.getContext().getAssets().open(templateName));
            template = CharStreams.toString(reader);
        } finally {
            // Runs even if reading fails; the IOException then leaves buildPage and, inside the
            // chain, reaches startPlayback's observer as an error.
            Closeables.closeQuietly(reader);
        }

        final Matcher m = TEMPLATE_PATTERN.matcher(template);

        // Sized to twice the template to leave room for the injected content.
        StringBuffer content = new StringBuffer(template.length() * 2);

        while (m.find()) {
            final String var = m.group();
            switch (var) {
                case "{{baseUrl}}":
                    String baseUrls = "file:///android_asset/article/";
                    m.appendReplacement(content, Matcher.quoteReplacement(baseUrls));
                    continue;
                case "{{baseFontUrl}}":
                    String baseFont = "file:///android_asset/fonts/";
                    m.appendReplacement(content, Matcher.quoteReplacement(baseFont));
                    continue;
                case "{{currentArticle}}":
                    m.appendReplacement(content,
                            Matcher.quoteReplacement(radioBroker.getGson().toJson(articleDetails.getArticle())));
                    continue;
                case "{{body}}":
                    final String body = articleDetails.getArticle().getBody();
                    // A null body is replaced with empty text, so the placeholder never reaches the
                    // page.
                    m.appendReplacement(content, body == null ? "" : Matcher.quoteReplacement(body));
                    continue;
                case "{{nextArticle}}":
                    ContentItem nextArticle = articleDetails.getNextArticle();
                    // For related pages, nextArticle is always null and relatedArticles always an
                    // empty array, whatever the details hold.
                    m.appendReplacement(content, nextArticle == null || related ? "null"
                            : Matcher.quoteReplacement(radioBroker.getGson().toJson(nextArticle)));
                    continue;
                case "{{relatedArticles}}":
                    List<ContentItem> relatedArticles = articleDetails.getRelatedArticles();
                    m.appendReplacement(content, relatedArticles == null || relatedArticles.isEmpty() || related ? "[]"
                            : Matcher.quoteReplacement(radioBroker.getGson().toJson(relatedArticles)));
                    continue;
            }

            // By default do not replace anything
            m.appendReplacement(content, var);
        }

        // Copies the text after the last placeholder; without it the template's ending would be
        // lost.
        m.appendTail(content);

        return Pair.create(articleDetails, content.toString());
    }

    private static AudioState toPlaybackState(final MediaItem mediaItem, final PlaybackState playbackState, final Boolean queued, final Integer playedSeconds) {
        // Gives progress as a whole percentage of the duration. For example, 90 s played of 360 s
        // gives 25. Zero or negative seconds, or an unknown (zero) duration, give 0 without dividing.
        return new AudioState(mediaItem.getId(), playbackState, playedSeconds <= 0 || mediaItem.getDuration() == 0 ? 0 : playedSeconds * 100 / mediaItem.getDuration(), queued);
    }

    /**
     * Runs on the main thread; currentUrl receives the rendered HTML itself, and once it is
     * non-null onStart no longer reloads.
     */
    private ObservableSource<AudioState> loadArticle(Pair<ArticleDetails, String> page) {
        currentUrl.set(page.second);
        article = Objects.requireNonNull(page.first);
        // readLater is true only when the article has a web link with text.
        readLater.set(StringUtils.hasText(article.getArticle().getWebLink()));
        ContentItem currentArticle = page.first.getArticle();
        int size = currentArticle.getAudioList() != null ? currentArticle.getAudioList().size() : 0;
        List<ObservableSource<AudioState>> states = new ArrayList<>(size);
        final MediaQueueManager manager = radioBroker.getMediaController();

        // Iterates clips from last to first, so with three clips the streams are built for indexes
        // 2, 1 and 0; merge subscribes to all of them.
        for (int i = size - 1; i >= 0; --i) {
            final MediaItem audioItem = currentArticle.getMediaItem(i);
            // combineLatest emits only after the state, queue and progress streams have each
            // emitted, and distinctUntilChanged drops repeats of an equal AudioState.
            ObservableSource<AudioState> audioState = Observable.combineLatest(manager.observePlaybackState(audioItem.getId()),
                    manager.observeIsQueued(audioItem.getId()),
                    manager.observeProgress(audioItem), (playbackState, queued, progress) ->
                            toPlaybackState(audioItem, playbackState, queued, progress)).distinctUntilChanged();
            states.add(audioState);
        }
        // Wait for the page's first signal (onStart's false, or a later refresh's true) before
        // emitting the audio states
        return refreshSignal
                .firstElement()
                .ignoreElement()
                .andThen(Observable.merge(states));
    }

    /**
     * ORs into busy: once true arrives, later false values leave it true. loading is then the
     * inverse of busy and playing mirrors it; for example onStart's false gives loading true, and
     * refresh's true flips loading to false until onStart resets busy.
     */
    private void updateLoading(Boolean busy) {
        this.busy = this.busy || busy;
        loading.set(!this.busy);
        playing.set(this.busy);
    }

    private Boolean isFavouriteIn(Set<String> favourites) {
        return favourites.contains(articleId);
    }


    /**
     * Each call builds a new chain; the first observeOn moves the page result to the main thread
     * so loadArticle writes its fields there, and the second delivers audio states to the listener
     * there.
     */
    private void startPlayback() {
        ConnectivityUtils.waitForInternet(radioBroker.getContext())
                .andThen(radioBroker.getRadioBroker().getArticleDetails(articleId))
                .onErrorResumeNext(error -> errorDetails(error))
                .map(this::buildPage)
                .observeOn(AppSchedulers.mainThread())
                .flatMapObservable(this::loadArticle)
                .observeOn(AppSchedulers.mainThread())
                .subscribe(new Observer<AudioState>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with addDisposable; loading is set and any earlier error
                        // cleared for the new attempt.
                        addDisposable(d);
                        loading.set(true);
                        playbackTimer.setError(null);
                    }

                    @Override
                    public void onNext(AudioState playbackState) {
                        Logger.debug("Got new state %s", playbackState);
                        // States arriving while no listener is set are dropped, not buffered.
                        if (getPlaybackListener() != null) {
                            getPlaybackListener().onPlaybackState(
                                    playbackState.getAudioId(),
                                    playbackState.getState() == PlaybackState.PLAYING,
                                    playbackState.getState() == PlaybackState.BUFFERING,
                                    playbackState.getPlayedPercentage(),
                                    playbackState.getInQueue());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // The error goes to playbackTimer, which was built around startPlayback.
                        loading.set(false);
                        playbackTimer.setError(exception);
                    }
                });
    }


    public ArticleDetails getArticleDetails() {
        return article;
    }

    public void refresh() {
        // Pushes true, which updateLoading latches.
        refreshSignal.onNext(true);
        // Only reports an error when offline and a listener is set; the refresh signal is pushed
        // either way.
        if (!ConnectivityUtils.hasInternet(radioBroker.getContext()) && playbackListener != null) {
            playbackListener.onPlaybackError();
        }
    }


    @Override
    @SuppressLint("CheckResult")
    public void onStart() {
        super.onStart();

        // Subscribed on every onStart; the replayed latest value updates the loading flags right
        // away.
        refreshSignal
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(this::updateLoading);

        // Loads only while no page has been built, so a later onStart does not refetch. Pushing
        // false before startPlayback gives loadArticle's gate a signal to replay.
        if (currentUrl.get() == null) {
            busy = false;
            refreshSignal.onNext(false);
            startPlayback();
        }

        // favourite is true while the stored id set contains this article's id, recomputed on each
        // emission.
        radioBroker.getSettings()
                .getContentItemIds()
                .map(this::isFavouriteIn)
                .subscribeOn(AppSchedulers.io())
                .doOnSubscribe(this::addDisposable)
                .subscribe(this.favourite::set);
    }


    void readLater() {
        navigator.readLater();
    }

    void toggleFavourite() {
        // No effect before details load.
        if (article != null) {
            radioBroker.getSettings().toggleContentItem(article.getArticle());
        }
    }

    public void playAudio(String audioId) {
        final int index = indexOfAudio(audioId);
        final List<AudioSource> audioList = article.getArticle().getAudioList();
        // Logs instead of playing when the id is not among the clips.
        if (index < 0 || audioList == null || index >= audioList.size()) {
            Logger.warn("Click play: audio clip index = %d is invalid. Number of audio = %d",
                    index, audioList == null ? 0 : audioList.size());
        } else {
            radioBroker.getMediaController().play(article.getArticle().getMediaItem(index), false);
        }
    }

    public void openRelated(String articleId) {

        // Needs text in the id and loaded details; otherwise nothing happens.
        if (StringUtils.hasText(articleId) && getArticleDetails() != null) {
            List<ContentItem> relatedArticles = getArticleDetails().getRelatedArticles();

            if (relatedArticles != null) {
                int oldCurrentIndex = -1;
                String[] articleIds = new String[relatedArticles.size()];
                // Collects every related id and remembers where the clicked one sits; with
                // duplicates the last match wins. Example: related a, b, c and a click on b opens
                // a playlist of all three at index 1 in mode 5, the pager mode in which pages are
                // marked related.
                for (int i = 0; i < relatedArticles.size(); i++) {

                    articleIds[i] = relatedArticles.get(i).getId();
                    if (relatedArticles.get(i).getId().equals(articleId)) {
                        oldCurrentIndex = i;
                    }
                }
                // An id not among the related articles opens nothing.
                if (oldCurrentIndex != -1) {
                    navigator.openPlaylist(articleIds, oldCurrentIndex, 5);
                }
            }
        }
    }

    void shareArticle() {
        // Passes the loaded content item to openArticle; nothing is opened before load.
        if (article != null) {
            navigator.openArticle(article.getArticle());
        }
    }

    public void queueAudio(String audioId) {
        final int index = indexOfAudio(audioId);
        final List<AudioSource> audioList = article.getArticle().getAudioList();
        if (index < 0 || audioList == null || index >= audioList.size()) {
            Logger.warn("Click queue: audio clip index = %d is invalid. Number of audio = %d",
                    index, audioList == null ? 0 : audioList.size());
        } else {
            // Toggles this clip's membership at the end of the media queue.
            radioBroker.getMediaController().toggleInQueueAtEnd(article.getArticle().getMediaItem(index));
        }
    }


    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    PlaybackListener getPlaybackListener() {
        return this.playbackListener;
    }

    /**
     * Driven by the pager's guide choice: 0 clears hasAudio, 1 and 2 set it with paused true or
     * false and a title from a string resource, and any other value changes nothing.
     */
    public void updatePlaybackControls(int guideIndex) {
        switch (guideIndex) {
            case 0:
                hasAudio.set(false);
                break;

            case 1:
                hasAudio.set(true);
                paused.set(true);
                currentTitle.set(radioBroker.getString(2131886164));
                break;

            case 2:
                hasAudio.set(true);
                paused.set(false);
                currentTitle.set(radioBroker.getString(2131886167));
                break;

            default:
                break;
        }
    }
}
