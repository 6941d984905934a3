/*
 * Runs one prepared query on the owner's database and maps only the first row to a BlacklistedTag,
 * returning null when the cursor is empty.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.BlacklistedTag;

import java.util.concurrent.Callable;

public final class BlacklistedTagQuery implements Callable {
   public final j1.x query;
   public final BlacklistedTagDaoImpl owner;

   public BlacklistedTagQuery(BlacklistedTagDaoImpl owner, j1.x query) {
      this.query = query;
      this.owner = owner;
   }

   @Override
   public final Object call() {
      j1.s_2 db = this.owner.__db;
      j1.x statement = this.query;
      Cursor _cursor = DBUtil.query(db, statement.query, false);

      BlacklistedTag result;
      try {
         // A missing column throws here, inside the try, so the finally block still closes the
         // cursor and calls s() on the statement.
         int _cursorIndexOfBlacklistedTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "blacklisted_tag_id");
         int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
         if (_cursor.moveToFirst()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfBlacklistedTagId);
            String _tmpTags = null;
            if (!_cursor.isNull(_cursorIndexOfTags)) {
               _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }

            // The constructor takes tags first and id second, the reverse of the column order.
            result = new BlacklistedTag(_tmpTags, _tmpId);
         } else {
            result = null;
         }
      } finally {
         _cursor.close();
         statement.s();
      }

      return result;
   }
}
