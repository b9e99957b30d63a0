/*
 * Exercises RadioGraphBroker's podcast queries against the server's GraphQL endpoint, which AppRun
 * starts before each test and stops after it. The tests block on each Rx result and check series
 * titles in order, page counts, image and social links built from server.baseUrl(), and episode
 * pages. The second episode page is fetched by passing the first page's Programme back in. The
 * last test shows that an unknown series and a stopped server both end in errors.
 */
package nz.co.zentebex.zentebex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.AppRun;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.ProgrammeClip;
import nz.co.zentebex.zentebex.model.dto.ProgrammeList;
import nz.co.zentebex.zentebex.testing.Apps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The podcast jobs of RadioGraphBroker, each answered by the stand-in server's GraphQL endpoint.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioGraphBrokerTest {
    private StandInServer server;
    private RadioGraphBroker broker;

    @Before
    public void startServer() throws IOException {
        server = AppRun.startServer();
        broker = Apps.newApp().getRadioGraphBroker();
    }

    @After
    public void stopServer() {
        AppRun.stopServer(server);
    }

    /**
     * Keeps list order, so the assertions check order as well as membership.
     */
    private static List<String> titles(ProgrammeList list) {
        List<String> titles = new ArrayList<>();
        for (Programme programme : list.getProgrammes()) {
            titles.add(programme.getTitle());
        }
        return titles;
    }

    @Test
    public void curatedSeriesAndAllSeriesNewestReleaseFirstByPage() {
        ProgrammeList curated = broker.queryCuratedProgrammes().blockingGet();
        assertEquals(List.of("Island Voices", "The Sound of Science"), titles(curated));
        Programme islandVoices = curated.getProgrammes().get(0);
        assertEquals(server.baseUrl() + "/images/pod-3-thumb.png", islandVoices.getImage());
        assertEquals(server.baseUrl() + "/social/islandvoices", islandVoices.getSocialOptions().getTwitter());
        assertTrue(islandVoices.isPodcast());

        // Newest release first, two series per call; the page count is read from each response and
        // asserted separately for the first and the last call.
        ProgrammeList first = broker.queryProgrammes(2, 0).blockingGet();
        assertEquals(List.of("Money Talks", "Island Voices"), titles(first));
        assertEquals(2, first.getPages());
        ProgrammeList last = broker.queryProgrammes(2, 4).blockingGet();
        assertEquals(List.of("Harbour Stories"), titles(last));
        assertEquals(3, last.getPages());
        // A series without an image set shows its cover.
        assertEquals(server.baseUrl() + "/images/pod-5.png", broker.queryProgrammes(1, 3).blockingGet().getProgrammes().get(0).getImage());
    }

    @Test
    public void aSeriesWithItsEpisodesPageByPage() {
        // Asks for series pod-1 with three clips starting at position 0, and passes null because
        // there is no earlier page.
        Programme first = broker.getProgramme("pod-1", 3, 0, null).blockingGet();
        assertEquals("The Sound of Science", first.getTitle());
        assertEquals("series", first.getType());
        // Four episodes, e4 down to e1, at three per page make two pages.
        assertEquals(Integer.valueOf(2), first.getTotalPages());
        List<String> clips = new ArrayList<>();
        for (ProgrammeClip clip : first.getAudioClips()) {
            clips.add(clip.getId());
        }
        // Newest first, so the episode numbers count down.
        assertEquals(List.of("pod-1-e4", "pod-1-e3", "pod-1-e2"), clips);
        ProgrammeClip newest = first.getAudioClips().get(0);
        assertEquals(950, newest.getAudioSource().getDurationSeconds());
        assertEquals(server.baseUrl() + "/media/pod-1-e4.wav", newest.getAudioSource().getStreamUrl());
        assertEquals("pod-1-e4", newest.getTopics().get(0).getDisplayName());

        // Passing the first page back in with position 3 returns the one remaining episode, and
        // the result still carries the series title.
        Programme second = broker.getProgramme("pod-1", 3, 3, first).blockingGet();
        assertEquals("The Sound of Science", second.getTitle());
        assertEquals("pod-1-e1", second.getAudioClips().get(0).getId());
        assertEquals(1, second.getAudioClips().size());
    }

    @Test
    public void anUnknownSeriesAndAStoppedServerEndInErrors() {
        // materialize keeps the error as a value, so it can be checked without a thrown exception.
        assertNotNull(broker.getProgramme("pod-404", 3, 0, null).materialize().blockingGet().getError());
        // Once the server is stopped, the curated query can no longer reach it and must also end
        // in an error.
        server.stop();
        assertNotNull(broker.queryCuratedProgrammes().materialize().blockingGet().getError());
    }
}
