/*
 * Pairs a library name with its version string as an immutable value, built only through of.
 * Because equals and hashCode compare both strings, equal pairs collapse to one entry in a HashSet
 * such as VersionRegistry's.
 */
package app.components;

/**
 * A library name and its version; two entries are equal when both parts are.
 */
public final class LibraryVersion {
    private final String name;
    private final String version;

    /**
     * Both null checks fail fast with a message naming the missing part, so equals and hashCode
     * never need to handle null.
     */
    private LibraryVersion(String name, String version) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.name = name;
        this.version = version;
    }

    public static LibraryVersion of(String name, String version) {
        return new LibraryVersion(name, version);
    }

    public String name() {
        return name;
    }

    public String version() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion other = (LibraryVersion) o;
        return name.equals(other.name) && version.equals(other.version);
    }

    @Override
    public int hashCode() {
        // For example, name hash 10 and version hash 3 give 313, and int overflow simply wraps
        // around.
        return name.hashCode() * 31 + version.hashCode();
    }
}
