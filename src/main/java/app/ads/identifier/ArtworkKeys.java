package app.ads.identifier;

/**
 * The default {@link AdsIdentifierDelegate} of {@link AdsIdentifierUtils}.
 */
final class ArtworkKeys implements AdsIdentifierDelegate {
}
