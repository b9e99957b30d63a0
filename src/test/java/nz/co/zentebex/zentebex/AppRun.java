package nz.co.zentebex.zentebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import nz.co.zentebex.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app from the manifest's launcher intent, as the start command and the tests do: the
 * launcher activity, then the activity it hands off to.
 */
public final class AppRun {
    private static ActivityController<? extends Activity> started;

    private AppRun() {
    }

    /**
     * Starts the stand-in server of stubs/ on a free loopback port and points the app's server
     * addresses (read when the brokers are first built) and the video catalog stand-in at it.
     */
    public static StandInServer startServer() throws IOException {
        StandInServer server = StandInServer.start(0);
        System.setProperty("api_base_url", server.baseUrl() + "/");
        System.setProperty("graphql_url", server.baseUrl() + "/graphql");
        System.setProperty("video_catalog_url", server.baseUrl() + "/videos/");
        return server;
    }

    public static void stopServer(StandInServer server) {
        System.clearProperty("api_base_url");
        System.clearProperty("graphql_url");
        System.clearProperty("video_catalog_url");
        if (server != null) server.stop();
    }

    /** The manifest's MAIN/LAUNCHER intent, resolved to its one activity. **/
    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0);
        if (found.size() != 1) throw new IllegalStateException("launcher activities: " + found.size());
        return intent.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    /** Starts the launcher activity and waits until it has started its successor; null if none came. **/
    @SuppressWarnings("unchecked")
    public static Activity start() throws Exception {
        Intent launch = launcherIntent();
        Class<? extends Activity> launcherClass =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(launcherClass, launch).setup().get();
        Intent[] next = new Intent[1];
        // Waits for the hand-off, or for the force-update dialog that replaces it.
        idleUntil(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null
                || ((AppCompatActivity) launcher).getSupportFragmentManager()
                        .findFragmentByTag("tag_dialog_force_update") != null, 20_000);
        if (next[0] == null) return launcher;
        Class<? extends Activity> nextClass =
                (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        started = Robolectric.buildActivity(nextClass, next[0]).setup();
        Activity home = started.get();
        idle(500);
        return home;
    }

    /** Runs the main looper until the condition holds or the time is up. **/
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Runs the main looper for the given time, so that background answers reach the screen. **/
    public static void idle(long millis) throws InterruptedException {
        idleUntil(() -> false, millis);
    }

    /** The texts of the shown text views under root, in layout order. **/
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The first shown view under root, in layout order, that the test accepts; null if none. **/
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type, java.util.function.Predicate<T> test) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(root) && test.test((T) root)) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown text: the click goes to the nearest clickable view that holds it. **/
    public static void click(View root, String text) throws InterruptedException {
        View view = find(root, View.class, v -> text.equals(String.valueOf(
                v instanceof TextView ? ((TextView) v).getText() : field(v, "primaryText"))));
        if (view == null) throw new AssertionError("no text \"" + text + "\" in " + visibleTexts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle(300);
    }

    /** The activity that the given one started last, created and resumed; null if none. **/
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(1000);
        return activity;
    }

    /** Recreates the activity that start() handed off to, from its saved state, as the system does on a configuration change. **/
    public static Activity recreate() throws Exception {
        Activity again = started.recreate().get();
        idle(500);
        return again;
    }

    private static void add(List<String> texts, Object text) {
        if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
    }

    public static Object field(View view, String name) {
        for (Class<?> type = view.getClass(); type != View.class; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(view);
            } catch (ReflectiveOperationException e) {
                // not declared here
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            add(texts, ((TextView) view).getText());
        } else {
            // The app's two-line text layouts draw their texts themselves.
            add(texts, field(view, "primaryText"));
            add(texts, field(view, "secondaryText"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
