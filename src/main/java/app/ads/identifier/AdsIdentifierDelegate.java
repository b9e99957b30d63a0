package app.ads.identifier;

/**
 * The implementation that {@link AdsIdentifierUtils} holds; it declares no members.
 */
public interface AdsIdentifierDelegate {
}
