/*
 * Adds one favorite Post inside a database transaction and returns Unit once the write is
 * committed.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import app.model.Post;

import java.util.concurrent.Callable;

public final class FavoriteInsertCallable implements Callable {
   public final Converters dao;
   public final Post favorite;

   public FavoriteInsertCallable(Converters dao, Post favorite) {
      this.dao = dao;
      this.favorite = favorite;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      database.beginTransaction();

      Unit result;
      try {
         this.dao.favoriteInsertionAdapter.f(this.favorite);
         // Skipped if the adapter call throws, so endTransaction in the finally block then ends
         // the transaction without committing.
         database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }

      return result;
   }
}
