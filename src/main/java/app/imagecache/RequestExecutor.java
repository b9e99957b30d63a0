package app.imagecache;

import java.io.IOException;

import okhttp3.k_2;
import okhttp3.m_2;

/**
 * Runs one request synchronously. Failures surface as IOException.
 */
public interface RequestExecutor {
    m_2 execute(k_2 request) throws IOException;
}
