// Bridge: a0.a0_2 hands on to androidx.core.app.NotificationManagerCompat (androidx.core:core).
package a0;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class a0_2 {
    private final NotificationManagerCompat manager;

    public a0_2(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    public void a(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
