/*
 * Removes one favorite Post inside a database transaction and returns Unit, so it can be run
 * wherever a Callable is expected.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import app.model.Post;

import java.util.concurrent.Callable;

public final class FavoriteDeleteCallable implements Callable {
   public final Converters dao;
   public final Post favorite;

   public FavoriteDeleteCallable(Converters dao, Post favorite) {
      this.dao = dao;
      this.favorite = favorite;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      database.beginTransaction();

      Unit result;
      try {
         this.dao.favoriteDeletionAdapter.e(this.favorite);
         // Reached only if the adapter call did not throw; otherwise endTransaction in the finally
         // block ends the transaction without committing it.
         database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }

      return result;
   }
}
