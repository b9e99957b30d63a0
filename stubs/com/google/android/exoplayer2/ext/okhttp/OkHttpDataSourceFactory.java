/*
 * Each open builds one OkHttp request from the DataSpec and executes it synchronously, keeps the
 * response body as the stream that read drains while counting down bytesRemaining, and close
 * releases that response; open must come before read, and a failed open leaves no response behind.
 */
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for ExoPlayer's OkHttp extension (com.google.android.exoplayer:extension-okhttp), which
 * no registry serves. It hands every read on to OkHttp: each created DataSource requests the
 * DataSpec's URI (with a Range header for a part) through the given call factory, sending the given
 * user agent, and streams the response body to the player.
 */
public final class OkHttpDataSourceFactory implements DataSource.Factory {
    private final Call.Factory callFactory;
    private final String userAgent;

    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new OkHttpDataSource(callFactory, userAgent);
    }

    static final class OkHttpDataSource extends BaseDataSource {
        private final Call.Factory callFactory;
        private final String userAgent;
        private DataSpec dataSpec;
        private Response response;
        private InputStream stream;
        private long bytesRemaining;
        private boolean opened;

        OkHttpDataSource(Call.Factory callFactory, String userAgent) {
            super(/* isNetwork= */ true);
            this.callFactory = callFactory;
            this.userAgent = userAgent;
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            this.dataSpec = dataSpec;
            transferInitializing(dataSpec);
            // Unlike ExoPlayer's OkHttp source, which asks for "Accept-Encoding: identity" unless
            // the DataSpec allows gzip, this stub adds no such header.
            final Request.Builder request = new Request.Builder().url(dataSpec.uri.toString());
            for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            if (userAgent != null) {
                request.header("User-Agent", userAgent);
            }
            if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
                final String end = dataSpec.length == C.LENGTH_UNSET ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1);
                request.header("Range", "bytes=" + dataSpec.position + "-" + end);
            }
            if (dataSpec.httpMethod == DataSpec.HTTP_METHOD_POST) {
                request.post(RequestBody.create(dataSpec.httpBody == null ? new byte[0] : dataSpec.httpBody));
            }
            try {
                response = callFactory.newCall(request.build()).execute();
            } catch (IOException e) {
                throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN);
            }
            final ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                final int code = response.code();
                final String message = response.message();
                final Map<String, List<String>> headers = response.headers().toMultimap();
                closeResponse();
                throw new HttpDataSource.InvalidResponseCodeException(code, message, null, headers, dataSpec, new byte[0]);
            }
            stream = body.byteStream();
            // A server that ignores the Range header sends the whole file, so the start is skipped.
            long skip = response.code() == 200 ? dataSpec.position : 0;
            // When skip returns zero or less, this loop stops quietly and reading begins wherever
            // the stream stands; the stub raises no error for a skip that falls short.
            while (skip > 0) {
                final long skipped = stream.skip(skip);
                if (skipped <= 0) {
                    break;
                }
                skip -= skipped;
            }
            if (dataSpec.length != C.LENGTH_UNSET) {
                bytesRemaining = dataSpec.length;
            } else {
                final long contentLength = body.contentLength();
                bytesRemaining = contentLength == -1 ? C.LENGTH_UNSET
                        : contentLength - (response.code() == 200 ? dataSpec.position : 0);
            }
            opened = true;
            transferStarted(dataSpec);
            return bytesRemaining;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (length == 0) {
                return 0;
            }
            if (bytesRemaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            final int toRead = bytesRemaining == C.LENGTH_UNSET ? length : (int) Math.min(length, bytesRemaining);
            final int read;
            try {
                read = stream.read(buffer, offset, toRead);
            } catch (IOException e) {
                throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_READ);
            }
            if (read == -1) {
                return C.RESULT_END_OF_INPUT;
            }
            if (bytesRemaining != C.LENGTH_UNSET) {
                bytesRemaining -= read;
            }
            bytesTransferred(read);
            return read;
        }

        @Override
        public Uri getUri() {
            return response == null ? null : Uri.parse(response.request().url().toString());
        }

        @Override
        public Map<String, List<String>> getResponseHeaders() {
            return response == null ? Collections.emptyMap() : response.headers().toMultimap();
        }

        @Override
        public void close() {
            closeResponse();
            if (opened) {
                opened = false;
                transferEnded();
            }
        }

        private void closeResponse() {
            if (response != null) {
                response.close();
                response = null;
            }
            stream = null;
        }
    }
}
