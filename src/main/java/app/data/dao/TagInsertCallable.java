/*
 * Adds one Tag through the TagDaoImpl's insertion adapter inside a database transaction and
 * returns Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import app.model.Tag;

import java.util.concurrent.Callable;

public final class TagInsertCallable implements Callable {

   public final TagDaoImpl dao;

   public final Tag tag;

   public TagInsertCallable(TagDaoImpl dao, Tag tag) {
      this.dao = dao;
      this.tag = tag;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      database.beginTransaction();

      Unit result;
      try {
         this.dao.insertionAdapter.f(this.tag);
         // Reached only when the adapter call returns normally; otherwise endTransaction ends the
         // transaction without committing.
         database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }

      return result;
   }
}
