/*
 * Turns each cursor row into a SearchHistoryServer, pairing the history entry with the ServerView
 * found through the owner's loadServers. All constructor arguments except owner go straight to the
 * superclass.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.model.SearchHistory;
import app.model.SearchHistoryServer;
import app.model.ServerView;

import java.util.ArrayList;

public final class SearchHistoryLiveData extends l1.c_2<SearchHistoryServer> {
   public final SearchHistoryDaoImpl owner;

   public SearchHistoryLiveData(SearchHistoryDaoImpl owner, j1.x query, j1.s_2 database, String... tableNames) {
      super(query, database, tableNames);
      this.owner = owner;
   }

   @Override
   public final ArrayList e(Cursor cursor) {
      int _cursorIndexOfSearchHistoryId = CursorUtil.getColumnIndexOrThrow(cursor, "searchHistoryId");
      int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
      int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
      int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
      q.e<ServerView> _collectionServer = new q.e<>();

      while (cursor.moveToNext()) {
         // The first pass stores every server id with a null value; repeated ids collapse to one
         // key, so each server is looked up once.
         _collectionServer.h(cursor.getLong(_cursorIndexOfServerId), null);
      }

      // Rewinds so that the second pass starts at the first row.
      cursor.moveToPosition(-1);
      this.owner.loadServers(_collectionServer);
      ArrayList<SearchHistoryServer> result = new ArrayList<>(cursor.getCount());

      while (cursor.moveToNext()) {
         SearchHistory _tmpSearchHistory;
         // An entry is null only when all four columns are NULL.
         if (cursor.isNull(_cursorIndexOfSearchHistoryId)
            && cursor.isNull(_cursorIndexOfServerId)
            && cursor.isNull(_cursorIndexOfTags)
            && cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpSearchHistory = null;
         } else {
            int _tmpSearchHistoryId = cursor.getInt(_cursorIndexOfSearchHistoryId);
            int _tmpServerId = cursor.getInt(_cursorIndexOfServerId);
            String _tmpTags = null;
            if (!cursor.isNull(_cursorIndexOfTags)) {
               _tmpTags = cursor.getString(_cursorIndexOfTags);
            }

            long _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
            _tmpSearchHistory = new SearchHistory(_tmpSearchHistoryId, _tmpServerId, _tmpCreatedAt, _tmpTags);
         }

         // Null when loadServers found no server_view row for this id.
         ServerView _tmpServer = _collectionServer.f(cursor.getLong(_cursorIndexOfServerId), null);
         result.add(new SearchHistoryServer(_tmpSearchHistory, _tmpServer));
      }

      return result;
   }
}
