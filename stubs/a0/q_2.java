// Bridge: a0.q_2 hands on to androidx.core.app.NotificationCompat.Builder (androidx.core:core).
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class q_2 extends NotificationCompat.Builder {
    // The fields the sources set: title, content intent, priority, progress (max, progress, indeterminate), and the
    // notification whose icon is the small icon. a() hands them on.
    public CharSequence e;
    public PendingIntent g;
    public int h;
    public int k;
    public int l;
    public boolean m;
    public final Notification q = new Notification();

    public q_2(Context context, String channelId) {
        super(context, channelId);
    }

    public q_2 b(CharSequence text) {
        setContentText(text);
        return this;
    }

    public q_2 c(p_2 style) {
        setStyle(style.bigPicture(style.b == null ? null : style.b.getBitmap()));
        return this;
    }

    public Notification a() {
        return setSmallIcon(q.icon).setContentTitle(e).setContentIntent(g).setPriority(h).setProgress(k, l, m).build();
    }
}
