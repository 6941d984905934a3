/*
 * Runs a prepared server query and returns a ServerView built from its first row, or null when the
 * result is empty. It reads the same columns as ServerListQuery, including selected and
 * blacklisted_tags, but reads no further than the first row. Both the cursor and the
 * RoomSQLiteQuery are released in the finally block, so the query is given back after a single
 * call.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.ServerType;
import app.model.ServerView;

import java.util.concurrent.Callable;

public final class ServerQuery implements Callable {
   public final RoomSQLiteQuery query;
   public final ServerDao dao;

   public ServerQuery(ServerDao dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false);

      Object result;
      try {
         int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
         int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
         int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
         int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
         int blacklistedTagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blacklisted_tags");
         // Only the first row is read and any further rows are ignored; moveToFirst returns false
         // on an empty cursor, which leads to the null result below.
         if(cursor.moveToFirst()) {
            int serverId = cursor.getInt(serverIdIndex);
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

            // blacklistedTags precedes selected in the constructor, unlike the column order read
            // above.
            result = new ServerView(serverId, type, title, url, username, password, blacklistedTags, selected);
            // Returning from inside try still runs the finally block, so the cursor is closed and
            // the query released on this path too.
            return result;
         }

         // With no rows, callers receive null rather than an exception.
         result = null;
      } finally {
         cursor.close();
         this.query.release();
      }

      return result;
   }
}
