/*
 * Deletes the post_tag rows for one server and post pair, using the dao's shared DELETE statement
 * executed inside a transaction, and returns Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PostTagDeleteCallable implements Callable {
   public final int serverId;
   public final int postId;
   public final Converters dao;

   public PostTagDeleteCallable(Converters dao, int serverId, int postId) {
      this.dao = dao;
      this.serverId = serverId;
      this.postId = postId;
   }

   @Override
   public final Object call() {
      SharedSQLiteStatement deleteQuery = this.dao.postTagDeleteQuery;
      // The shared statement is acquired and bound before the transaction begins; it is released
      // in the finally block after endTransaction so it can be handed out again.
      SupportSQLiteStatement statement = deleteQuery.acquire();
      statement.bindLong(1, (long)this.serverId);
      statement.bindLong(2, (long)this.postId);
      RoomDatabase database = this.dao.database;
      database.beginTransaction();

      Unit result;
      try {
         // The number of deleted rows is ignored; zero matching rows is not an error.
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         database.endTransaction();
         deleteQuery.release(statement);
      }

      return result;
   }
}
