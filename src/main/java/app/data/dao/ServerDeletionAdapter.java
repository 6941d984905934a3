/*
 * Supplies the DELETE statement for the server table and binds only the Server's serverId, so the
 * row with that id is matched and every other field of the Server is ignored.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;
import j1.k_2;
import app.model.Server;

public final class ServerDeletionAdapter extends k_2 {
   public ServerDeletionAdapter(AppDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `server` WHERE `server_id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      statement.bindLong(1, (long)((Server)value).serverId);
   }
}
