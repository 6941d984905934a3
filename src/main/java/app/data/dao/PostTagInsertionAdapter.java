/*
 * Supplies an INSERT OR IGNORE statement for post_tag and binds a PostTag's post_id, server_id and
 * tags, storing null tags as SQL NULL.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;
import j1.k_2;
import app.model.PostTag;

public final class PostTagInsertionAdapter extends k_2 {
   public PostTagInsertionAdapter(AppDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      // With OR IGNORE, a PostTag that collides with an existing row on a unique or key constraint
      // is dropped silently and the existing row keeps its tags.
      return "INSERT OR IGNORE INTO `post_tag` (`post_id`,`server_id`,`tags`) VALUES (?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      PostTag postTag = (PostTag)value;
      statement.bindLong(1, (long)postTag.postId);
      statement.bindLong(2, (long)postTag.serverId);
      if(postTag.tags == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, postTag.tags);
      }

   }
}
