/*
 * Item view model that receives start, stop, destroy, save-state and restore-state calls.
 */
package app.viewmodel;

import android.os.Bundle;

public interface LifecycleViewModel extends ItemViewModel {

    void onStart();

    void onDestroy();

    void onStop();

    void onSaveState(Bundle savedState);

    void onRestoreState(Bundle savedState);
}
