package com.callevex.librefutbolts;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * FCM calls onMessageReceived for notification messages only while the app is in the foreground;
 * this service reposts them as local notifications.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Data-only messages carry no notification payload.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        getFirebaseMessage(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
    }

    public void getFirebaseMessage(String title, String body) {
        // On Android 8.0 and later, the notification appears only if a channel with this id
        // exists, so it is created here (on those versions only; creating it again changes nothing).
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                "myFirebaseChannel", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Notificaciones").build());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "myFirebaseChannel");
        builder.setSmallIcon(R.drawable.ic_baseline_circle_notifications_24);
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setAutoCancel(true);
        // The fixed id 101 makes each new message replace the previous notification.
        NotificationManagerCompat.from(this).notify(101, builder.build());
    }
}
