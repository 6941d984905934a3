// Bridge: androidx.appcompat.widget.a1_2 hands on to androidx.appcompat.widget.PopupMenu (appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class a1_2 extends PopupMenu {
    public a1_2(Context context, View anchor) {
        super(context, anchor);
    }
}
