/*
 * Builds the service once per test instance, calls onMessageReceived directly and then inspects
 * the shadow NotificationManager. The gcm.notification.* keys give the RemoteMessage a
 * notification part. A Bundle without them is data only, and nothing may be posted for it.
 */
package com.callevex.librefutbolts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The service reposts a push message; the test hands it the Bundle that FCM delivers. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh service.
     */
    private final MyFirebaseMessagingService service =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private final NotificationManager manager = service.getSystemService(NotificationManager.class);

    @Test
    public void aMessageWithANotificationIsPostedAs101OnItsChannel() {
        Bundle message = new Bundle();
        message.putString("gcm.notification.title", "Gol");
        message.putString("gcm.notification.body", "Minuto 90");
        service.onMessageReceived(new RemoteMessage(message));

        Notification notification = shadowOf(manager).getNotification(101);
        assertEquals("myFirebaseChannel", notification.getChannelId());
        // The channel must also exist, since Android 8 and later drop notifications posted to an
        // unknown channel.
        assertNotNull(manager.getNotificationChannel("myFirebaseChannel"));
        assertEquals("Gol", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Minuto 90", notification.extras.getString(Notification.EXTRA_TEXT));
        // Auto-cancel removes the notification when it is tapped.
        assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        Bundle message = new Bundle();
        message.putString("marcador", "1-0");
        service.onMessageReceived(new RemoteMessage(message));

        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
