/*
 * Runs the owner's prepared query once and maps every row to a SavedSearch in cursor order,
 * finding six columns by name. The cursor is closed and s() is called on the query in the finally
 * block, so both happen even when a lookup or read throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.SavedSearch;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SavedSearchesCallable implements Callable {
   public final j1.x query;
   public final SavedSearchDaoImpl owner;

   public SavedSearchesCallable(SavedSearchDaoImpl owner, j1.x query) {
      this.query = query;
      this.owner = owner;
   }

   @Override
   public final Object call() {
      j1.s_2 db = this.owner.__db;
      j1.x statement = this.query;
      Cursor _cursor = DBUtil.query(db, statement.query, false);

      ArrayList<SavedSearch> result;
      try {
         int _cursorIndexOfSavedSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_search_id");
         int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_search_title");
         int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
         int _cursorIndexOfSavedSearchOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_search_order");
         int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
         // Presized to the row count; an empty cursor gives an empty list, not null.
         result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            int _tmpSavedSearchId = _cursor.getInt(_cursorIndexOfSavedSearchId);
            // Only tags and title are null-checked; the id, server id, order and date columns are
            // read directly as numbers.
            String _tmpTags = null;
            if (!_cursor.isNull(_cursorIndexOfTags)) {
               _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }

            String _tmpTitle = null;
            if (!_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }

            int _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            int _tmpOrder = _cursor.getInt(_cursorIndexOfSavedSearchOrder);
            long _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            result.add(new SavedSearch(_tmpSavedSearchId, _tmpTags, _tmpTitle, _tmpServerId, _tmpOrder, _tmpDateAdded));
         }
      } finally {
         _cursor.close();
         statement.s();
      }

      return result;
   }
}
