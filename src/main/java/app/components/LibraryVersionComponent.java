/*
 * Builds a VersionDescriber whose describe() joins every LibraryVersion in the component set as
 * name/version pairs separated by spaces. component() declares the set dependency, and its factory
 * create() passes that set plus VersionRegistry.instance() to the constructor. The set is
 * formatted once in the constructor, but the registry's versions are formatted again on each
 * describe() call, so entries added to the registry later still appear.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionComponent implements VersionDescriber {
    private final String versionString;
    private final VersionRegistry provider;

    /**
     * Package-private so that instances come from create(); the component set is frozen into a
     * string here, while the registry is kept for later reads.
     */
    LibraryVersionComponent(Set<LibraryVersion> versions, VersionRegistry provider) {
        versionString = formatVersions(versions);
        this.provider = provider;
    }

    public static Component<VersionDescriber> component() {
        return Component
            .builder(VersionDescriber.class)
            .add(Dependency.setOf(LibraryVersion.class))
            .factory(container -> create(container))
            .build();
    }

    private static VersionDescriber create(ComponentContainer container) {
        return new LibraryVersionComponent(
            container.setOf(LibraryVersion.class),
            VersionRegistry.instance());
    }

    /**
     * Example: a set holding a/1.0 and b/2.0 gives "a/1.0 b/2.0", and an empty set gives an empty
     * string; the order follows the set's iterator.
     */
    private static String formatVersions(Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion v = iterator.next();
            builder.append(v.name()).append('/').append(v.version());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String describe() {
        // When the registry is empty the cached string is returned alone, so no trailing space is
        // added.
        if (provider.versions().isEmpty()) return versionString;
        else return versionString + " " + formatVersions(provider.versions());
    }
}
