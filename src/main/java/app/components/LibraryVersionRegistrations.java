/*
 * Factory methods for components that each contribute one LibraryVersion into the set read by
 * LibraryVersionComponent. forLibrary uses a fixed version, and forLibraryWithContext computes the
 * version from the Android Context when the container builds the element.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import android.content.Context;

public class LibraryVersionRegistrations {
    public static Component<?> forLibrary(String name, String version) {
        return Component.intoSet(LibraryVersion.of(name, version), LibraryVersion.class);
    }

    public interface VersionSupplier<T> {
        String versionFor(T value);
    }

    public static Component<?> forLibraryWithContext(String name, VersionSupplier<Context> supplier) {
        return Component
            .intoSetBuilder(LibraryVersion.class)
            .add(Dependency.required(Context.class))
            .factory(container -> createWithContext(name, supplier, container))
            .build();
    }

    /**
     * The supplier parameter is a raw type, so the Context is passed without a generic check; the
     * version is computed only when the container creates this set element.
     */
    private static LibraryVersion createWithContext(
        String name, VersionSupplier supplier, ComponentContainer container
    ) {
        Context context = container.get(Context.class);
        return LibraryVersion.of(name, supplier.versionFor(context));
    }
}
