/*
 * Supplies the initial version, 2.0.0, as a new Version on each call.
 */
package app.core;

final class VersionConstants {

    public static final VersionConstants INSTANCE = new VersionConstants();

    private VersionConstants() {
    }

    public static final Version getInitialVersion() {
        return new Version(2, 0, 0);
    }
}
