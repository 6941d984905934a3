/*
 * Supplies an INSERT OR REPLACE statement for selected_server and binds a SelectedServer's two ids
 * in column order.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;
import j1.k_2;
import app.model.SelectedServer;

public final class SelectedServerInsertionAdapter extends k_2 {
   public SelectedServerInsertionAdapter(AppDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE removes any existing row that conflicts on a unique or key constraint before
      // inserting, so a colliding row is overwritten instead of failing.
      return "INSERT OR REPLACE INTO `selected_server` (`selected_server_id`,`server_id`) VALUES (?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      SelectedServer item = (SelectedServer)value;
      statement.bindLong(1, (long)item.selectedServerId);
      statement.bindLong(2, (long)item.serverId);
   }
}
