// Stand-in: cardview.CardView for androidx.cardview's CardView with its delegate (cardview): the delegate is an anonymous class behind a package-private interface, and the card's padding can't be set from outside it.
package cardview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    public final Rect contentPadding = new Rect();

    public CardView(Context context) {
        super(context);
    }

    // The card's delegate: its background and the shadow padding added to the content padding.
    public class DelegateImpl implements CardViewDelegate {
        public final CardView outer = CardView.this;
        public Drawable background;

        /**
         * CardView also stores these as its shadow bounds; this stub only sets the padding.
         */
        public void setShadowPadding(int left, int top, int right, int bottom) {
            outer.setPadding(left + contentPadding.left, top + contentPadding.top,
                    right + contentPadding.right, bottom + contentPadding.bottom);
        }
    }
}
