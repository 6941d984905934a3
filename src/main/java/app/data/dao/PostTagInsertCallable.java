/*
 * Adds one PostTag row inside a database transaction and returns Unit after the commit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import app.model.PostTag;

import java.util.concurrent.Callable;

public final class PostTagInsertCallable implements Callable {
   public final Converters dao;
   public final PostTag postTag;

   public PostTagInsertCallable(Converters dao, PostTag postTag) {
      this.dao = dao;
      this.postTag = postTag;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      database.beginTransaction();

      Unit result;
      try {
         this.dao.postTagInsertionAdapter.f(this.postTag);
         // Not reached if the adapter call throws, so the finally block then ends the transaction
         // without committing it.
         database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }

      return result;
   }
}
