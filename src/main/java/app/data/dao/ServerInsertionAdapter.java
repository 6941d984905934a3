/*
 * Supplies an INSERT OR ABORT statement for the server table and binds a Server's fields,
 * converting the type through ServerDao.serverTypeToString and storing null strings as SQL NULL.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;
import j1.k_2;
import app.model.Server;
import app.model.ServerType;

public final class ServerInsertionAdapter extends k_2 {
   public final ServerDao dao;

   public ServerInsertionAdapter(ServerDao dao, AppDatabase db) {
      super(db);
      this.dao = dao;
   }

   @Override
   public final String createQuery() {
      // nullif(?, 0) turns a serverId of 0 into NULL, so a Server with id 0 does not store 0 as
      // its id, while any other id, such as 7, is inserted as given. OR ABORT makes a conflicting
      // insert fail with an error and undoes the statement.
      return "INSERT OR ABORT INTO `server` (`server_id`,`type`,`title`,`url`,`username`,`password`) VALUES (nullif(?, 0),?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      Server server = (Server)value;
      // Bound as a plain long; the rule that turns 0 into NULL lives in the SQL, not here.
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

   }
}
