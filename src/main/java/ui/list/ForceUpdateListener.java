/*
 * Callback that receives the app version whose forced update must be shown.
 */
package ui.list;

import androidx.annotation.NonNull;

import nz.co.zentebex.zentebex.model.AppConfiguration;

public interface ForceUpdateListener {
    void onForceUpdate(@NonNull AppConfiguration.Version version);
}
