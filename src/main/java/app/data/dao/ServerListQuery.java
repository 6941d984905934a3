/*
 * Runs a prepared server query and builds a ServerView for each row from the server columns plus
 * the selected and blacklisted_tags columns. Column indexes are resolved by name once and reused
 * for every row. Unlike ServerQuery, call only closes the cursor and leaves the RoomSQLiteQuery to
 * finalize, so call can run more than once on the same query.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.ServerType;
import app.model.ServerView;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every server row to a ServerView, returning an empty list when nothing matches.
 */
public final class ServerListQuery implements Callable {
   public final RoomSQLiteQuery query;
   public final ServerDao dao;

   public ServerListQuery(ServerDao dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false);

      ArrayList result;
      try {
         int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
         int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
         int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
         // The server insert writes neither selected nor blacklisted_tags, so the query behind
         // this callable has to supply them; if either is missing, getColumnIndexOrThrow throws
         // before any row is read.
         int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
         int blacklistedTagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blacklisted_tags");
         // Presized to the row count so adding rows never grows the list.
         ArrayList servers = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            int serverId = cursor.getInt(serverIdIndex);
            // type is read without an isNull check and passed to ServerDao.serverTypeFromString to
            // rebuild the ServerType.
            ServerType type = ServerDao.serverTypeFromString(this.dao, cursor.getString(typeIndex));
            String title;
            if(cursor.isNull(titleIndex)) {
               title = null;
            } else {
               title = cursor.getString(titleIndex);
            }

            String url;
            if(cursor.isNull(urlIndex)) {
               url = null;
            } else {
               url = cursor.getString(urlIndex);
            }

            String username;
            if(cursor.isNull(usernameIndex)) {
               username = null;
            } else {
               username = cursor.getString(usernameIndex);
            }

            String password;
            if(cursor.isNull(passwordIndex)) {
               password = null;
            } else {
               password = cursor.getString(passwordIndex);
            }

            boolean selected;
            // Nonzero means the server is selected; 0 means it is not.
            if(cursor.getInt(selectedIndex) != 0) {
               selected = true;
            } else {
               selected = false;
            }

            String blacklistedTags;
            if(cursor.isNull(blacklistedTagsIndex)) {
               blacklistedTags = null;
            } else {
               blacklistedTags = cursor.getString(blacklistedTagsIndex);
            }

            // The constructor takes blacklistedTags before selected, the reverse of the order the
            // columns are read above, so keep this argument order when editing.
            servers.add(new ServerView(serverId, type, title, url, username, password, blacklistedTags, selected));
         }

         result = servers;
      } finally {
         // Only the cursor is closed here; the query stays open for another call.
         cursor.close();
      }

      return result;
   }

   // The query is released only once this callable is no longer used.
   @Override
   public final void finalize() {
      this.query.release();
   }
}
