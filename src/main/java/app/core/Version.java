/*
 * Immutable version number with three components, each from 0 to 255. They are packed into one int
 * code, and only that code drives ordering, equality and hashing. toString prints the components
 * as major.minor.patch. DEFAULT is 2.0.0, built through VersionConstants.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable<Version> {

    public static final Companion COMPANION = new Companion(null);

    public static final Version DEFAULT = VersionConstants.getInitialVersion();

    private final int major;

    private final int minor;

    private final int patch;

    private final int code;

    public Version(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        // Out-of-range components are rejected here; for example, new Version(256, 0, 0) throws
        // IllegalArgumentException.
        this.code = encode(i, i2, i3);
    }

    private final int encode(int major, int minor, int patch) {
        if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256) {
            StringBuilder sb = new StringBuilder();
            sb.append("Version components are out of range: ");
            sb.append(major);
            sb.append('.');
            sb.append(minor);
            sb.append('.');
            sb.append(patch);
            throw new IllegalArgumentException(sb.toString().toString());
        }
        // Each component fills one byte: 1.2.3 gives 65536 + 512 + 3 = 66051, and 2.0.0 gives
        // 131072.
        return (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Codes lie in 0..16777215, so the difference cannot overflow. Comparing 1.2.3 with 1.3.0
        // yields 66051 - 66304 = -253.
        return code - other.code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equal codes mean equal components, so this agrees with compareTo returning 0.
        return (o instanceof Version) && code == ((Version) o).code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores the marker argument and delegates to the private constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
