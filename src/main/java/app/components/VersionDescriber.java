package app.components;

/**
 * Describes the versions of the libraries in use as one line of text.
 */
public interface VersionDescriber {
    String describe();
}
