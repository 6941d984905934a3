/*
 * Runs the LIKE search statement built by TagDaoImpl.getTagsByServer and maps each result row into
 * a Tag; an empty result gives an empty list.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.Tag;
import app.model.TagType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the tag name LIKE query and maps the rows to {@link Tag} objects.
 */
public final class TagLikeQuery implements Callable<List<Tag>> {
  public final TagDaoImpl tagDao;

  public final j1.x statement;

  public TagLikeQuery(TagDaoImpl tagDao, j1.x statement) {
    this.tagDao = tagDao;
    this.statement = statement;
  }

  @Override
  public List<Tag> call() {
    final j1.s_2 database = tagDao.database;
    final j1.x statement = this.statement;
    final Cursor cursor = DBUtil.query(database, statement.query, false);
    try {
      // Column positions are resolved once per call by name, so the column order of SELECT * does
      // not matter.
      final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
      final List<Tag> result = new ArrayList<Tag>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Tag item;
        final String tmpName;
        // Name is the only column checked for null here; type is read with getString and server_id
        // with getInt, neither of them checked.
        if (cursor.isNull(nameIndex)) {
          tmpName = null;
        } else {
          tmpName = cursor.getString(nameIndex);
        }
        final TagType tmpType;
        tmpType = TagDaoImpl.convertTagType(tagDao, cursor.getString(typeIndex));
        final int tmpServerId;
        tmpServerId = cursor.getInt(serverIdIndex);
        item = new Tag(tmpName, tmpType, tmpServerId);
        result.add(item);
      }
      return result;
    } finally {
      // Closing the cursor and then calling statement.s() happens whether mapping finished or
      // convertTagType threw on an unknown type.
      cursor.close();
      statement.s();
    }
  }
}
