/*
 * Checks that settings written through the app's Preference are read back by a fresh Preference
 * built over the same shared-preferences file, as on a later start. It also checks that the dark
 * mode choice reaches the platform's UiModeManager. Each check writes through app.getPreferences()
 * and reads through reopened(), so a value kept only in the first instance's memory would not
 * pass.
 */
package nz.co.zentebex.zentebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings the app keeps in its preferences, read back as a later start reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {

    /**
     * The Robolectric application cast to the app's class; Robolectric makes a new one for each
     * test, so each test starts from default settings.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    /** A second Preference over the same file, as the next start of the app makes it. */
    private Preference reopened() {
        // The file name is the package name plus "_preferences", the name of Android's default
        // shared preferences file.
        return new Preference(app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE), app);
    }

    @Test
    public void darkModeFollowsTheSystemUntilSetThenIsKeptAndApplied() {
        assertEquals(DarkModeSettings.SYSTEM_DEFAULT, app.getPreferences().getDarkModeSettings());

        app.getPreferences().setDarkModeSettings(DarkModeSettings.ON);
        // The test both stores the choice and applies it through App.setDarkMode; the
        // UiModeManager shadow records the night mode that was applied.
        app.setDarkMode(DarkModeSettings.ON);

        assertEquals(DarkModeSettings.ON, reopened().getDarkModeSettings());
        UiModeManager uiModeManager = (UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE);
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiModeManager).getApplicationNightMode());

        app.setDarkMode(DarkModeSettings.OFF);
        assertEquals(UiModeManager.MODE_NIGHT_NO, shadowOf(uiModeManager).getApplicationNightMode());
        // A key that matches no setting maps back to the system default instead of failing.
        assertEquals(DarkModeSettings.SYSTEM_DEFAULT, DarkModeSettings.fromKey("unknown"));
    }

    @Test
    public void notificationTopicsAreKeptAndAllOffOnlyWhenEveryTopicIs() {
        Preference preferences = app.getPreferences();
        // With no topic ever set, every topic counts as disabled.
        assertTrue(preferences.areAllNotificationTopicsDisabled());

        preferences.setNotificationTopicEnabled("key_notification_topic_sport", true);
        assertTrue(reopened().isNotificationTopicEnabled("key_notification_topic_sport"));
        assertFalse(reopened().areAllNotificationTopicsDisabled());

        // all_news is not one of the topics, so it does not count.
        preferences.setNotificationTopicEnabled("key_notification_topic_sport", false);
        preferences.setNotificationTopicEnabled("key_notification_topic_all_news", true);
        assertTrue(reopened().areAllNotificationTopicsDisabled());
    }
}
