/*
 * Supplies an UPDATE OR ABORT statement for the server table that rewrites every column of the row
 * whose server_id equals the Server's own id, binding null strings as SQL NULL.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;
import j1.k_2;
import app.model.Server;
import app.model.ServerType;

public final class ServerUpdateAdapter extends k_2 {

   public final ServerDao dao;

   public ServerUpdateAdapter(ServerDao dao, AppDatabase db) {
      super(db);
      this.dao = dao;
   }

   @Override
   public final String createQuery() {
      // server_id appears in both SET and WHERE, and bind gives both the same value, so the id
      // itself never changes; a Server whose id matches no row updates nothing.
      return "UPDATE OR ABORT `server` SET `server_id` = ?,`type` = ?,`title` = ?,`url` = ?,`username` = ?,`password` = ? WHERE `server_id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      Server server = (Server)value;
      statement.bindLong(1, (long)server.serverId);
      ServerType type = server.type;
      if(type == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, ServerDao.serverTypeToString(this.dao, type));
      }

      if(server.title == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, server.title);
      }

      if(server.url == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, server.url);
      }

      if(server.username == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, server.username);
      }

      if(server.password == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, server.password);
      }

      // Placeholder 7 feeds the WHERE clause and carries the same id as placeholder 1; for id 4
      // the statement sets server_id to 4 only on the row where it is already 4.
      statement.bindLong(7, (long)server.serverId);
   }
}
