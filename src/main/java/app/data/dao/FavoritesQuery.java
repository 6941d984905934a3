/*
 * Runs a prepared favorites query and turns every result row into a Post, returning them as an
 * ArrayList. Column positions are looked up by name once, before the row loop, and reused for each
 * row. Nullable columns are tested with isNull and become Java null, integer flags become
 * booleans, and the rating text is handed to Converters.ratingFromString. The cursor is closed and
 * the RoomSQLiteQuery released in a finally block, whether reading succeeds or throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.Post;
import app.model.Rating;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FavoritesQuery implements Callable {
   public final RoomSQLiteQuery query;
   public final Converters dao;

   public FavoritesQuery(Converters dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      // The third argument is false, so DBUtil does not copy the cursor into memory before
      // returning it.
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false);

      ArrayList result;
      try {
         // Each lookup throws IllegalArgumentException if the result lacks that column, so a
         // SELECT that omits any favorite column fails before a single row is read.
         int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
         int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
         int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
         int fileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_url");
         int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
         int sampleUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sample_url");
         int sampleWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sample_width");
         int sampleHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sample_height");
         int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview_url");
         int previewWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview_width");
         int previewHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview_height");
         int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
         int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
         int postIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_id");
         int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
         int changeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "change");
         int md5Index = CursorUtil.getColumnIndexOrThrow(cursor, "md5");
         int creatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creator_id");
         int hasChildrenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_children");
         int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
         int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
         int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
         int hasNotesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_notes");
         int hasCommentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_comments");
         int postUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_url");
         int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_added");
         // Capacity is set to the row count so the list need not grow; an empty result yields an
         // empty list, never null.
         ArrayList posts = new ArrayList(cursor.getCount());

         // The cursor starts before the first row, so moveToNext visits each row once and the loop
         // ends when none remain.
         while(cursor.moveToNext()) {
            int height = cursor.getInt(heightIndex);
            int width = cursor.getInt(widthIndex);
            Integer score;
            // Nullable integers are checked with isNull first, so a NULL score becomes null rather
            // than a number.
            if(cursor.isNull(scoreIndex)) {
               score = null;
            } else {
               score = cursor.getInt(scoreIndex);
            }

            String fileUrl;
            if(cursor.isNull(fileUrlIndex)) {
               fileUrl = null;
            } else {
               fileUrl = cursor.getString(fileUrlIndex);
            }

            Integer parentId;
            if(cursor.isNull(parentIdIndex)) {
               parentId = null;
            } else {
               parentId = cursor.getInt(parentIdIndex);
            }

            String sampleUrl;
            if(cursor.isNull(sampleUrlIndex)) {
               sampleUrl = null;
            } else {
               sampleUrl = cursor.getString(sampleUrlIndex);
            }

            Integer sampleWidth;
            if(cursor.isNull(sampleWidthIndex)) {
               sampleWidth = null;
            } else {
               sampleWidth = cursor.getInt(sampleWidthIndex);
            }

            Integer sampleHeight;
            if(cursor.isNull(sampleHeightIndex)) {
               sampleHeight = null;
            } else {
               sampleHeight = cursor.getInt(sampleHeightIndex);
            }

            String previewUrl;
            if(cursor.isNull(previewUrlIndex)) {
               previewUrl = null;
            } else {
               previewUrl = cursor.getString(previewUrlIndex);
            }

            Integer previewWidth;
            if(cursor.isNull(previewWidthIndex)) {
               previewWidth = null;
            } else {
               previewWidth = cursor.getInt(previewWidthIndex);
            }

            Integer previewHeight;
            if(cursor.isNull(previewHeightIndex)) {
               previewHeight = null;
            } else {
               previewHeight = cursor.getInt(previewHeightIndex);
            }

            // The rating text is read without an isNull check and passed straight to
            // Converters.ratingFromString, which turns the stored name back into a Rating.
            Rating rating = Converters.ratingFromString(this.dao, cursor.getString(ratingIndex));
            String tags;
            if(cursor.isNull(tagsIndex)) {
               tags = null;
            } else {
               tags = cursor.getString(tagsIndex);
            }

            // postId, serverId and change are read as plain ints with no null check, matching the
            // primitive fields the insertion adapter always binds.
            int postId = cursor.getInt(postIdIndex);
            int serverId = cursor.getInt(serverIdIndex);
            int change = cursor.getInt(changeIndex);
            String md5;
            if(cursor.isNull(md5Index)) {
               md5 = null;
            } else {
               md5 = cursor.getString(md5Index);
            }

            Integer creatorId;
            if(cursor.isNull(creatorIdIndex)) {
               creatorId = null;
            } else {
               creatorId = cursor.getInt(creatorIdIndex);
            }

            boolean hasChildren;
            // Any nonzero integer counts as true; the 1 written by the insertion adapter reads
            // back as true and 0 as false.
            if(cursor.getInt(hasChildrenIndex) != 0) {
               hasChildren = true;
            } else {
               hasChildren = false;
            }

            String createdAt;
            if(cursor.isNull(createdAtIndex)) {
               createdAt = null;
            } else {
               createdAt = cursor.getString(createdAtIndex);
            }

            String status;
            if(cursor.isNull(statusIndex)) {
               status = null;
            } else {
               status = cursor.getString(statusIndex);
            }

            String source;
            if(cursor.isNull(sourceIndex)) {
               source = null;
            } else {
               source = cursor.getString(sourceIndex);
            }

            boolean hasNotes;
            if(cursor.getInt(hasNotesIndex) != 0) {
               hasNotes = true;
            } else {
               hasNotes = false;
            }

            boolean hasComments;
            if(cursor.getInt(hasCommentsIndex) != 0) {
               hasComments = true;
            } else {
               hasComments = false;
            }

            String postUrl;
            if(cursor.isNull(postUrlIndex)) {
               postUrl = null;
            } else {
               postUrl = cursor.getString(postUrlIndex);
            }

            Long dateAdded;
            if(cursor.isNull(dateAddedIndex)) {
               dateAdded = null;
            } else {
               // date_added is read with getLong, so values beyond the int range survive the round
               // trip.
               dateAdded = cursor.getLong(dateAddedIndex);
            }

            // Argument order must match the Post constructor's parameter order; swapping two
            // values of the same type, such as height and width, would still compile but load rows
            // wrongly.
            posts.add(new Post(height, width, score, fileUrl, parentId, sampleUrl, sampleWidth, sampleHeight, previewUrl, previewWidth, previewHeight, rating, tags, postId, serverId, change, md5, creatorId, hasChildren, createdAt, status, source, hasNotes, hasComments, postUrl, dateAdded));
         }

         result = posts;
      } finally {
         // Runs on success and on any exception thrown while reading, so the cursor is closed and
         // the query released on both paths.
         cursor.close();
         this.query.release();
      }

      return result;
   }
}
