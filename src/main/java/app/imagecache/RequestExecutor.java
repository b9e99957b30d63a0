/*
 * Contract for running an OkHttp Request to get a Response, letting any IOException propagate.
 */
package app.imagecache;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface RequestExecutor {
    Response execute(Request request) throws IOException;
}
