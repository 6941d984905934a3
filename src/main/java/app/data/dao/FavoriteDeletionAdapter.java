/*
 * Supplies the DELETE statement for the favorite table and binds a Post's serverId and postId to
 * it, so a row is matched only by that pair of values.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;
import j1.k_2;
import app.model.Post;

public final class FavoriteDeletionAdapter extends k_2 {
   public FavoriteDeletionAdapter(AppDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `favorite` WHERE `server_id` = ? AND `post_id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      // value must be a Post; any other type fails here with a ClassCastException.
      Post post = (Post)value;
      statement.bindLong(1, (long)post.serverId);
      statement.bindLong(2, (long)post.postId);
   }
}
