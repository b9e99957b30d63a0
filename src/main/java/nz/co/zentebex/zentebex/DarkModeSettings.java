package nz.co.zentebex.zentebex;

/**
 * The user's dark mode choice. The key is what the preferences store.
 */
public enum DarkModeSettings {
    OFF("off"),
    ON("on"),
    SYSTEM_DEFAULT("system_default");

    private final String key;

    DarkModeSettings(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * An unknown or missing key follows the system.
     */
    public static DarkModeSettings fromKey(String key) {
        for (DarkModeSettings settings : values()) {
            if (settings.key.equals(key)) {
                return settings;
            }
        }
        return SYSTEM_DEFAULT;
    }
}
