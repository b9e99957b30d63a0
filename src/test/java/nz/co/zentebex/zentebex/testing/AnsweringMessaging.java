package nz.co.zentebex.zentebex.testing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the push service that Firebase Messaging asks through Google Play services, which the
 * host lacks: each topic request is answered as the push service does, with a task that succeeds.
 */
@Implements(FirebaseMessaging.class)
public class AnsweringMessaging {
    @Implementation
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    @Implementation
    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }
}
