/*
 * Callback that receives one a1_2 item through onMenuItem.
 */
package app.menu;

import androidx.appcompat.widget.a1_2;

public interface MenuItemListener {
    void onMenuItem(a1_2 item);
}
