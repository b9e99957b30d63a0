package app.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide set of library versions that {@link LibraryVersionComponent} adds to the
 * versions it was built with.
 */
public final class VersionRegistry {
    private static volatile VersionRegistry instance;

    private final Set<LibraryVersion> versions = new HashSet<>();

    private VersionRegistry() {
    }

    public static VersionRegistry instance() {
        VersionRegistry registry = instance;
        if (registry == null) {
            synchronized (VersionRegistry.class) {
                registry = instance;
                if (registry == null) {
                    instance = registry = new VersionRegistry();
                }
            }
        }
        return registry;
    }

    /**
     * A snapshot: later changes to the registry do not show in a set already returned.
     */
    public Set<LibraryVersion> versions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
