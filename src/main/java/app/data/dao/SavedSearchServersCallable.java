/*
 * Builds the list of saved searches with their servers in two passes over one cursor. The first
 * pass records each distinct server id as a key of a LongSparseArray. The cursor is then rewound
 * and loadServers on the owning DAO is handed that array. The second pass builds a SavedSearch per
 * row and pairs it with the entry read back from the array for its server id. The cursor is closed
 * on every exit, while the query object stays with the callable so that it can be run again.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.SavedSearch;
import app.model.SavedSearchServer;
import app.model.ServerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every saved search to a SavedSearchServer; the servers are loaded in one batched query from server_view.
 * The query is released on finalization, because the observing stream may run it many times.
 */
public final class SavedSearchServersCallable implements Callable<List<SavedSearchServer>> {
   public final RoomSQLiteQuery query;
   public final SavedSearchDaoImpl owner;

   public SavedSearchServersCallable(SavedSearchDaoImpl owner, RoomSQLiteQuery query) {
      this.query = query;
      this.owner = owner;
   }

   @Override
   public final List<SavedSearchServer> call() {
      final Cursor _cursor = DBUtil.query(owner.__db, query, false, null);
      try {
         final int _cursorIndexOfSavedSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_search_id");
         final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
         final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_search_title");
         final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
         final int _cursorIndexOfSavedSearchOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_search_order");
         final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
         final LongSparseArray<ServerView> _collectionServer = new LongSparseArray<>();
         // Keys collapse, so three saved searches on server 5 leave one key and loadServers sees
         // each server id once.
         while (_cursor.moveToNext()) {
            _collectionServer.put(_cursor.getLong(_cursorIndexOfServerId), null);
         }
         // Position -1 is before the first row, so the next moveToNext lands on row 0; without it
         // the second loop would read nothing.
         _cursor.moveToPosition(-1);
         owner.loadServers(_collectionServer);
         final List<SavedSearchServer> _result = new ArrayList<>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final SavedSearch _tmpSavedSearch = new SavedSearch(_cursor.getInt(_cursorIndexOfSavedSearchId),
                  _cursor.getString(_cursorIndexOfTags), _cursor.getString(_cursorIndexOfTitle),
                  _cursor.getInt(_cursorIndexOfServerId), _cursor.getInt(_cursorIndexOfSavedSearchOrder),
                  _cursor.getLong(_cursorIndexOfDateAdded));
            // An id with no entry in the array gives the null default, so that pair then holds a
            // null server.
            final ServerView _tmpServer = _collectionServer.get(_cursor.getLong(_cursorIndexOfServerId), null);
            _result.add(new SavedSearchServer(_tmpSavedSearch, _tmpServer));
         }
         return _result;
      } finally {
         _cursor.close();
      }
   }

   @Override
   protected final void finalize() {
      query.release();
   }
}
