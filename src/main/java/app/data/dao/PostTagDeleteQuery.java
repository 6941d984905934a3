/*
 * Holds the reusable DELETE statement for post_tag; callers bind server_id first, then post_id,
 * matching the two placeholders.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;

public final class PostTagDeleteQuery extends SharedSQLiteStatement {
   public PostTagDeleteQuery(AppDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM post_tag WHERE server_id = ? AND post_id = ?";
   }
}
