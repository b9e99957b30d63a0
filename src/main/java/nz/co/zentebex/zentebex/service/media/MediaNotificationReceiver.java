/*
 * Turns notification button broadcasts into playback commands. buildPendingIntent wraps an action
 * string in an immutable broadcast aimed at this receiver, and onReceive maps that action to a
 * MediaControlEvent or PlayEvent posted to the application's media service.
 */
package nz.co.zentebex.zentebex.service.media;

import events.PlayEvent;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welveza.android.Logger;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.service.media.event.MediaControlEvent;

public class MediaNotificationReceiver extends BroadcastReceiver {

    public static PendingIntent buildPendingIntent(Context context, String action) {
        final Intent intent = new Intent(context, MediaNotificationReceiver.class).setAction(action);
        // Every action uses request code 20, but Android tells PendingIntents apart by the
        // intent's action, so each action still gets its own PendingIntent.
        return PendingIntent.getBroadcast(context, 20, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with no action are dropped, and actions not listed in the switch fall through
        // with no effect.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        Logger.d("Received command %s", intent.getAction());
        // Assumes the application context implements AppComponent, so the cast fails otherwise.
        AppComponent app = (AppComponent) context.getApplicationContext();
        switch (intent.getAction()) {
            case "pause":
                app.getMediaService().post(MediaControlEvent.PAUSE);
                break;
            case "resume":
                app.getMediaService().post(MediaControlEvent.RESUME);
                break;
            case "stop":
                app.getMediaService().post(MediaControlEvent.STOP);
                break;

            case "prev":
                app.getMediaService().post(MediaControlEvent.SKIP_TO_PREVIOUS);
                break;

            case "next":
                app.getMediaService().post(MediaControlEvent.SKIP_TO_NEXT);
                break;

            case "play":
                // The PlayEvent carries no item and a false flag.
                app.getMediaService().post(new PlayEvent(null, false));
                break;
        }
    }
}
