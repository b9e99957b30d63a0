/*
 * Resolves the file backing a named preferences DataStore, after null-checking both arguments.
 */
package app.preferences;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PreferencesFiles {

    public static final File preferencesFile( Context preferencesFilesItself, String name ) {
        Intrinsics.checkNotNullParameter( preferencesFilesItself, "<this>" );
        Intrinsics.checkNotNullParameter( name, "name" );
        // For example, name "settings" becomes "settings.preferences_pb", resolved by
        // dataStoreFile under the app's datastore directory.
        return DataStoreFile.dataStoreFile( preferencesFilesItself, Intrinsics.stringPlus( name, ".preferences_pb" ) );
    }
}
