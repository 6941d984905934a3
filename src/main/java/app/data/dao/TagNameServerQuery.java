package app.data.dao;

import android.database.Cursor;

import app.model.Tag;
import app.model.TagType;

import java.util.concurrent.Callable;

/**
 * Runs the tag name and server query and maps its first row to a {@link Tag}, or gives null when there is none.
 */
public final class TagNameServerQuery implements Callable<Tag> {
  public final TagDaoImpl tagDao;

  public final j1.x statement;

  public TagNameServerQuery(TagDaoImpl tagDao, j1.x statement) {
    this.tagDao = tagDao;
    this.statement = statement;
  }

  @Override
  public Tag call() {
    final j1.s_2 database = tagDao.database;
    final j1.x statement = this.statement;
    final Cursor cursor = m1.c_2.a(database, statement, false);
    try {
      final int nameIndex = m1.b_2.b(cursor, "name");
      final int typeIndex = m1.b_2.b(cursor, "type");
      final int serverIdIndex = m1.b_2.b(cursor, "server_id");
      final Tag result;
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
      cursor.close();
      statement.s();
    }
  }
}
