package app.time.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** A loader for a single bundled asset. */
final class AssetZoneRulesLoader extends org.threeten.bp.zone.ZoneRulesInitializer {
    /** The Android context. */
    private final Context context;
    private final String assetName;

    /**
     * Constructs an instance that uses the supplied {@link Context} to open the asset.
     *
     * @param assetName the name of the asset to load
     */
    AssetZoneRulesLoader(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    protected void initializeProviders() {
        InputStream stream = null;
        org.threeten.bp.zone.TzdbZoneRulesProvider zoneRules;
        try {
            stream = context.getAssets().open(assetName);
            zoneRules = new org.threeten.bp.zone.TzdbZoneRulesProvider(stream);
        } catch (IOException ex) {
            // A missing or unreadable asset is fatal. It is rethrown unchecked, naming the asset.
            throw new IllegalStateException(assetName + " missing from assets", ex);
        } finally {
            // Closed in finally, so the stream is released whether parsing succeeds or throws.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // Ignore failures releasing resources.
                }
            }
        }
        // Reached only after parsing has succeeded and the stream is closed.
        org.threeten.bp.zone.ZoneRulesProvider.registerProvider(zoneRules);
    }
}
