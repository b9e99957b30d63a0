/*
 * Single no-argument callback, onSuccess, that carries no result value.
 */
package app.imagecache;

public interface SuccessCallback {
    void onSuccess();
}
