// Bridge: a0.p_2 hands on to androidx.core.app.NotificationCompat.BigPictureStyle (androidx.core:core).
package a0;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class p_2 extends NotificationCompat.BigPictureStyle {
    // The picture, which q_2.c hands on as bigPicture.
    public IconCompat b;
}
