/*
 * Turns each row of a cursor into a Post by reading twenty-six named columns and passing them to
 * the Post constructor in a fixed order. Column positions are looked up once per call, then the
 * cursor is walked forward row by row. Nullable columns become Java null through an isNull check,
 * and integer flags become booleans. The rating text goes through the Converters held by the
 * instance.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.model.Post;
import app.model.Rating;

import java.util.ArrayList;

/**
 * Maps the rows of a paged post query to {@link Post} objects.
 */
public final class PostCursorMapper extends l1.c_2<Post> {
  /**
   * Read in this class only for the rating column; it is set once in the constructor and shared by
   * every call to e.
   */
  public final Converters converters;

  /**
   * The query, database and table names go straight to the superclass; only the converters are
   * kept here.
   */
  public PostCursorMapper(Converters converters, j1.x query,
      j1.s_2 database, String... tables) {
    super(query, database, tables);
    this.converters = converters;
  }

  /**
   * Builds a list holding one Post per row from the cursor's current position onward, in cursor
   * order; a cursor with no further rows yields an empty list.
   */
  @Override
  public final ArrayList<Post> e(Cursor cursor) {
    // Every index is resolved by column name before any row is read, so a query lacking any of
    // these columns throws here and no Post is built; the order of columns in the query does not
    // matter.
    final int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
    final int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
    final int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
    final int fileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_url");
    final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
    final int sampleUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sample_url");
    final int sampleWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sample_width");
    final int sampleHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sample_height");
    final int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview_url");
    final int previewWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview_width");
    final int previewHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview_height");
    final int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
    final int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
    final int postIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_id");
    final int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
    final int changeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "change");
    final int md5Index = CursorUtil.getColumnIndexOrThrow(cursor, "md5");
    final int creatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creator_id");
    final int hasChildrenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_children");
    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
    final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
    final int hasNotesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_notes");
    final int hasCommentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_comments");
    final int postUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_url");
    final int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_added");
    // The row count only sizes the list up front; the loop below decides how many Posts are
    // actually added.
    final ArrayList<Post> _result = new ArrayList<Post>(cursor.getCount());
    while (cursor.moveToNext()) {
      final int _tmpHeight;
      // Height, width, post id, server id and change are read as plain ints with no null check,
      // unlike the boxed Integer columns.
      _tmpHeight = cursor.getInt(heightIndex);
      final int _tmpWidth;
      _tmpWidth = cursor.getInt(widthIndex);
      final Integer _tmpScore;
      // Nullable columns are checked with isNull first so that a SQL NULL becomes a Java null
      // instead of a number or string; the same pattern repeats for every Integer, String and Long
      // field below.
      if (cursor.isNull(scoreIndex)) {
        _tmpScore = null;
      } else {
        _tmpScore = cursor.getInt(scoreIndex);
      }
      final String _tmpFileUrl;
      if (cursor.isNull(fileUrlIndex)) {
        _tmpFileUrl = null;
      } else {
        _tmpFileUrl = cursor.getString(fileUrlIndex);
      }
      final Integer _tmpParentId;
      if (cursor.isNull(parentIdIndex)) {
        _tmpParentId = null;
      } else {
        _tmpParentId = cursor.getInt(parentIdIndex);
      }
      final String _tmpSampleUrl;
      if (cursor.isNull(sampleUrlIndex)) {
        _tmpSampleUrl = null;
      } else {
        _tmpSampleUrl = cursor.getString(sampleUrlIndex);
      }
      final Integer _tmpSampleWidth;
      if (cursor.isNull(sampleWidthIndex)) {
        _tmpSampleWidth = null;
      } else {
        _tmpSampleWidth = cursor.getInt(sampleWidthIndex);
      }
      final Integer _tmpSampleHeight;
      if (cursor.isNull(sampleHeightIndex)) {
        _tmpSampleHeight = null;
      } else {
        _tmpSampleHeight = cursor.getInt(sampleHeightIndex);
      }
      final String _tmpPreviewUrl;
      if (cursor.isNull(previewUrlIndex)) {
        _tmpPreviewUrl = null;
      } else {
        _tmpPreviewUrl = cursor.getString(previewUrlIndex);
      }
      final Integer _tmpPreviewWidth;
      if (cursor.isNull(previewWidthIndex)) {
        _tmpPreviewWidth = null;
      } else {
        _tmpPreviewWidth = cursor.getInt(previewWidthIndex);
      }
      final Integer _tmpPreviewHeight;
      if (cursor.isNull(previewHeightIndex)) {
        _tmpPreviewHeight = null;
      } else {
        _tmpPreviewHeight = cursor.getInt(previewHeightIndex);
      }
      final Rating _tmpRating;
      // The rating string is read without an isNull check and handed, together with the kept
      // converters, to Converters.ratingFromString, which yields the Rating.
      _tmpRating = Converters.ratingFromString(converters, cursor.getString(ratingIndex));
      final String _tmpTags;
      if (cursor.isNull(tagsIndex)) {
        _tmpTags = null;
      } else {
        _tmpTags = cursor.getString(tagsIndex);
      }
      final int _tmpPostId;
      _tmpPostId = cursor.getInt(postIdIndex);
      final int _tmpServerId;
      _tmpServerId = cursor.getInt(serverIdIndex);
      final int _tmpChange;
      _tmpChange = cursor.getInt(changeIndex);
      final String _tmpMd5;
      if (cursor.isNull(md5Index)) {
        _tmpMd5 = null;
      } else {
        _tmpMd5 = cursor.getString(md5Index);
      }
      final Integer _tmpCreatorId;
      if (cursor.isNull(creatorIdIndex)) {
        _tmpCreatorId = null;
      } else {
        _tmpCreatorId = cursor.getInt(creatorIdIndex);
      }
      final boolean _tmpHasChildren;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(hasChildrenIndex);
      // Any non-zero stored value counts as true: 0 gives false, while 1 or 2 both give true;
      // has_notes and has_comments follow the same rule.
      _tmpHasChildren = _tmp_1 != 0;
      final String _tmpCreatedAt;
      if (cursor.isNull(createdAtIndex)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(createdAtIndex);
      }
      final String _tmpStatus;
      if (cursor.isNull(statusIndex)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(statusIndex);
      }
      final String _tmpSource;
      if (cursor.isNull(sourceIndex)) {
        _tmpSource = null;
      } else {
        _tmpSource = cursor.getString(sourceIndex);
      }
      final boolean _tmpHasNotes;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(hasNotesIndex);
      _tmpHasNotes = _tmp_2 != 0;
      final boolean _tmpHasComments;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(hasCommentsIndex);
      _tmpHasComments = _tmp_3 != 0;
      final String _tmpPostUrl;
      if (cursor.isNull(postUrlIndex)) {
        _tmpPostUrl = null;
      } else {
        _tmpPostUrl = cursor.getString(postUrlIndex);
      }
      final Long _tmpDateAdded;
      if (cursor.isNull(dateAddedIndex)) {
        _tmpDateAdded = null;
      } else {
        // date_added is the only column read as a long, so values beyond the int range keep their
        // full value.
        _tmpDateAdded = cursor.getLong(dateAddedIndex);
      }
      // Arguments are positional and must follow the Post constructor's order; swapping two fields
      // of the same type, such as width and height, would still compile but mix the values up.
      _result.add(
          new Post(_tmpHeight, _tmpWidth, _tmpScore, _tmpFileUrl, _tmpParentId, _tmpSampleUrl,
              _tmpSampleWidth, _tmpSampleHeight, _tmpPreviewUrl, _tmpPreviewWidth,
              _tmpPreviewHeight, _tmpRating, _tmpTags, _tmpPostId, _tmpServerId, _tmpChange,
              _tmpMd5, _tmpCreatorId, _tmpHasChildren, _tmpCreatedAt, _tmpStatus, _tmpSource,
              _tmpHasNotes, _tmpHasComments, _tmpPostUrl, _tmpDateAdded));
    }
    return _result;
  }
}
