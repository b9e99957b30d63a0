/*
 * Opens an ArticleViewModel for an id on the Robolectric application, starts it and waits until
 * its playbackTimer reports an error. Each test then checks which error it holds. An id the server
 * doesn't know gives an HTTP 404. A server stopped before the request gives a failure that is not
 * an HTTP response at all.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppRun;
import nz.co.zentebex.zentebex.testing.Await;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

/**
 * A failed article request (an unknown id, the server down) reaches the article screen's error
 * state when no saved copy stands in for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleLoadErrorsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        AppRun.stopServer(server);
    }

    /**
     * Returns only after hasError is set, so the callers can read error at once.
     */
    private static ArticleViewModel open(String articleId) throws Exception {
        ArticleViewModel article = new ArticleViewModel((App) RuntimeEnvironment.getApplication(), null, articleId, false);
        article.onStart();
        Await.until(article.playbackTimer.hasError::get);
        return article;
    }

    @Test
    public void anUnknownArticleShowsTheNotFoundError() throws Exception {
        assertEquals(404, ((HttpException) open("a-9999").playbackTimer.error.get()).code());
    }

    @Test
    public void aStoppedServerShowsTheNetworkError() throws Exception {
        server.stop();
        // With the server stopped no HTTP response arrives, so the error is some other exception
        // than HttpException.
        assertFalse(open("a-1001").playbackTimer.error.get() instanceof HttpException);
    }
}
