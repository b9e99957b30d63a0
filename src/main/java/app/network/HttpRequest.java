/*
 * Performs one HTTPS GET request. The constructor stores the base URL and query parameters, and
 * addHeader collects the headers to send. execute appends the URL-encoded parameters, opens the
 * connection with 10-second connect and read timeouts, reads the whole body as UTF-8 and returns
 * it with the status code in an HttpResponse. The URL must be https, because the opened connection
 * is cast to HttpsURLConnection.
 */
package app.network;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import com.google.firebase.crashlytics.internal.Logger;

public class HttpRequest {
    /**
     * Headers are added to the connection only when execute runs, and a repeated key keeps its
     * last value.
     */
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final String url;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * Only values are URL-encoded, while keys go in as given and a null value leaves the value
     * empty. So {q: "a b", x: null} yields q=a+b&x= in the map's iteration order, and an empty map
     * yields an empty string.
     */
    private String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }
        Map.Entry<String, String> first = iterator.next();
        builder.append(first.getKey()).append("=").append(first.getValue() != null ? URLEncoder.encode(first.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            builder.append('&').append(param.getKey()).append("=").append(param.getValue() != null ? URLEncoder.encode(param.getValue(), "UTF-8") : "");
        }
        return builder.toString();
    }

    private String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String query = encodeParams(params);
        if (query.isEmpty()) {
            return url;
        }
        // Parameters join an existing query without doubling a trailing '&': "u?k=1" and "u?k=1&"
        // both become "u?k=1&q=a", while "u" becomes "u?q=a".
        if (url.contains("?")) {
            return url + (url.endsWith("&") ? query : '&' + query);
        }
        return url + '?' + query;
    }

    /**
     * Reads 8192 characters at a time until the stream ends, decoding them as UTF-8.
     */
    private String readStream(InputStream in) throws IOException {
        char[] data = new char[8192];
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder body = new StringBuilder();
        while (true) {
            int count = reader.read(data);
            if (count == -1) {
                return body.toString();
            }
            body.append(data, 0, count);
        }
    }

    public HttpResponse execute() throws IOException {
        String responseData = null;
        InputStream in = null;
        HttpsURLConnection connection = null;
        int respCode;
        try {
            String requestUrl = appendQuery(this.url, this.params);
            Logger.getLogger().d("GET Request URL: " + requestUrl);
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> header : this.headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            connection.connect();
            // getInputStream throws an IOException for error status codes. Those reach the catch
            // block and are rethrown, so they never become an HttpResponse.
            respCode = connection.getResponseCode();
            in = connection.getInputStream();
            if (in != null) {
                responseData = readStream(in);
            }
        } catch (Throwable th) {
            // Releases whatever was opened before the original failure is rethrown.
            if (in != null) {
                in.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }
        if (in != null) {
            in.close();
        }
        // connection is non-null here, because reaching this line means openConnection succeeded.
        connection.disconnect();
        return new HttpResponse(respCode, responseData);
    }

    public HttpRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }
}
