/*
 * Supplies an INSERT OR IGNORE statement for the favorite table and binds each of a Post's
 * twenty-six fields to its placeholder. Nullable fields bind SQL NULL when absent, booleans become
 * 1 or 0, and the rating enum is written as a fixed name chosen by its ordinal. Because of OR
 * IGNORE, a Post that conflicts with an existing row on a unique or key constraint is skipped
 * silently rather than raising an error.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;
import j1.k_2;
import app.model.Post;
import app.model.Rating;

public final class FavoriteInsertionAdapter extends k_2 {
   public final Converters dao;

   public FavoriteInsertionAdapter(Converters dao, AppDatabase db) {
      super(db);
      this.dao = dao;
   }

   @Override
   public final String createQuery() {
      // Placeholder positions follow this column list exactly; bind uses the same 1-based order,
      // so adding or moving a column means renumbering every later bind call.
      return "INSERT OR IGNORE INTO `favorite` (`height`,`width`,`score`,`file_url`,`parent_id`,`sample_url`,`sample_width`,`sample_height`,`preview_url`,`preview_width`,`preview_height`,`rating`,`tags`,`post_id`,`server_id`,`change`,`md5`,`creator_id`,`has_children`,`created_at`,`status`,`source`,`has_notes`,`has_comments`,`post_url`,`date_added`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      Post post = (Post)value;
      // height and width are bound unconditionally; each nullable field below gets its own null
      // check so a missing value is stored as SQL NULL.
      statement.bindLong(1, (long)post.height);
      statement.bindLong(2, (long)post.width);
      if(post.score == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, (long)post.score);
      }

      if(post.fileUrl == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, post.fileUrl);
      }

      if(post.parentId == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, (long)post.parentId);
      }

      if(post.sampleUrl == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, post.sampleUrl);
      }

      if(post.sampleWidth == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, (long)post.sampleWidth);
      }

      if(post.sampleHeight == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, (long)post.sampleHeight);
      }

      if(post.previewUrl == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, post.previewUrl);
      }

      if(post.previewWidth == null) {
         statement.bindNull(10);
      } else {
         statement.bindLong(10, (long)post.previewWidth);
      }

      if(post.previewHeight == null) {
         statement.bindNull(11);
      } else {
         statement.bindLong(11, (long)post.previewHeight);
      }

      Rating rating = post.rating;
      String ratingName;
      if(rating == null) {
         statement.bindNull(12);
      } else {
         // The name comes from the constant's declaration position, not from name(): ordinal 2 is
         // stored as "Questionable", so reordering Rating's constants would change what is
         // written. Any ordinal above 3 throws IllegalArgumentException and binding stops.
         switch(rating.ordinal()) {
         case 0:
            ratingName = "General";
            break;
         case 1:
            ratingName = "Safe";
            break;
         case 2:
            ratingName = "Questionable";
            break;
         case 3:
            ratingName = "Explicit";
            break;
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + rating);
         }

         statement.bindString(12, ratingName);
      }

      if(post.tags == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, post.tags);
      }

      // postId, serverId and change are primitives and are always written; postId and serverId are
      // also the pair the favorite deletion adapter matches on.
      statement.bindLong(14, (long)post.postId);
      statement.bindLong(15, (long)post.serverId);
      statement.bindLong(16, (long)post.change);
      if(post.md5 == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, post.md5);
      }

      if(post.creatorId == null) {
         statement.bindNull(18);
      } else {
         statement.bindLong(18, (long)post.creatorId);
      }

      // Booleans are stored as integers, true as 1 and false as 0, which the favorites query reads
      // back with nonzero meaning true.
      statement.bindLong(19, (long)(post.hasChildren ? 1 : 0));
      if(post.createdAt == null) {
         statement.bindNull(20);
      } else {
         statement.bindString(20, post.createdAt);
      }

      if(post.status == null) {
         statement.bindNull(21);
      } else {
         statement.bindString(21, post.status);
      }

      if(post.source == null) {
         statement.bindNull(22);
      } else {
         statement.bindString(22, post.source);
      }

      statement.bindLong(23, (long)(post.hasNotes ? 1 : 0));
      statement.bindLong(24, (long)(post.hasComments ? 1 : 0));
      if(post.postUrl == null) {
         statement.bindNull(25);
      } else {
         statement.bindString(25, post.postUrl);
      }

      if(post.dateAdded == null) {
         statement.bindNull(26);
      } else {
         // dateAdded is a boxed Long, unboxed here only after the null check above.
         statement.bindLong(26, post.dateAdded.longValue());
      }
   }
}
