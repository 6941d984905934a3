/*
 * Runs the owner's prepared query once and maps every row to a SearchHistory. The cursor is closed
 * and s() is called on the query in a finally block, even when a column lookup throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.SearchHistory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SearchHistoryQueryCallable implements Callable {
   public final j1.x query;
   public final SearchHistoryDaoImpl owner;

   public SearchHistoryQueryCallable(SearchHistoryDaoImpl owner, j1.x query) {
      this.query = query;
      this.owner = owner;
   }

   @Override
   public final Object call() {
      j1.s_2 db = this.owner.__db;
      j1.x statement = this.query;
      Cursor _cursor = DBUtil.query(db, statement.query, false);

      ArrayList<SearchHistory> result;
      try {
         int _cursorIndexOfSearchHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchHistoryId");
         int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
         int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
         // Presized to the row count; an empty cursor gives an empty list.
         result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            int _tmpSearchHistoryId = _cursor.getInt(_cursorIndexOfSearchHistoryId);
            int _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            // Only tags is null-checked; the id, server id and created_at columns are read
            // directly as numbers.
            String _tmpTags = null;
            if (!_cursor.isNull(_cursorIndexOfTags)) {
               _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }

            long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            // The constructor takes created_at before tags, unlike the column order.
            result.add(new SearchHistory(_tmpSearchHistoryId, _tmpServerId, _tmpCreatedAt, _tmpTags));
         }
      } finally {
         _cursor.close();
         statement.s();
      }

      return result;
   }
}
