/*
 * Reads a single tag. The statement held by this callable runs on the tag DAO's database, and only
 * the first row, if there is one, is mapped, with its type text converted by
 * TagDaoImpl.convertTagType.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.Tag;
import app.model.TagType;

import java.util.concurrent.Callable;

/**
 * Runs the tag name query and maps its first row to a {@link Tag}, or gives null when there is none.
 */
public final class TagNameQuery implements Callable<Tag> {
  public final TagDaoImpl tagDao;

  public final j1.x statement;

  public TagNameQuery(TagDaoImpl tagDao, j1.x statement) {
    this.tagDao = tagDao;
    this.statement = statement;
  }

  @Override
  public Tag call() {
    final j1.s_2 database = tagDao.database;
    final j1.x statement = this.statement;
    final Cursor cursor = DBUtil.query(database, statement.query, false);
    try {
      // Each lookup throws IllegalArgumentException if the query's result lacks that column.
      final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
      final Tag result;
      // moveToFirst is false on an empty result, which gives null; rows after the first are never
      // read.
      if (cursor.moveToFirst()) {
        final String tmpName;
        if (cursor.isNull(nameIndex)) {
          tmpName = null;
        } else {
          tmpName = cursor.getString(nameIndex);
        }
        final TagType tmpType;
        tmpType = TagDaoImpl.convertTagType(tagDao, cursor.getString(typeIndex));
        final int tmpServerId;
        tmpServerId = cursor.getInt(serverIdIndex);
        result = new Tag(tmpName, tmpType, tmpServerId);
      } else {
        result = null;
      }
      return result;
    } finally {
      // Closing the cursor in the finally releases it whether the mapping succeeds or throws.
      cursor.close();
      statement.s();
    }
  }
}
