package app.components;

import app.core.Version;

public final class SafeRuntimeInfo {
    /**
     * Retrieve the runtime version.
     *
     * <p>Returns null if the version class cannot be loaded ({@link NoClassDefFoundError}).
     */
    public static String runtimeVersion() {
        // Only the linkage error is caught; anything else thrown by toString propagates.
        try {
            return Version.DEFAULT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

}
