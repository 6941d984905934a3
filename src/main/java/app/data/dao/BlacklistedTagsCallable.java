/*
 * Builds the result list for observeAll in two passes over one cursor, between __db.b() and
 * __db.i(). The first pass keys each distinct blacklisted_tag_id with an empty list,
 * loadServersForTags fills those lists, and the second pass pairs each tag row with its list.
 * __db.l() is reached only if both passes finish without throwing.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.BlacklistedTag;
import app.model.BlacklistedTagWithRefs;
import app.model.Server;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BlacklistedTagsCallable implements Callable {
   public final j1.x query;
   public final BlacklistedTagDaoImpl owner;

   public BlacklistedTagsCallable(BlacklistedTagDaoImpl owner, j1.x query) {
      this.query = query;
      this.owner = owner;
   }

   @Override
   public final Object call() {
      BlacklistedTagDaoImpl owner = this.owner;
      j1.s_2 db = owner.__db;
      db.b();

      ArrayList<BlacklistedTagWithRefs> result;
      try {
         Cursor _cursor = DBUtil.query(db, this.query.query, true);

         try {
            int _cursorIndexOfBlacklistedTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "blacklisted_tag_id");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            q.e<ArrayList<Server>> _collectionServers = new q.e<>();

            while (_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_cursorIndexOfBlacklistedTagId);
               // Ids seen more than once are keyed once, so repeated rows for one tag share a
               // single list.
               if (_collectionServers.f(_tmpKey, null) == null) {
                  _collectionServers.h(_tmpKey, new ArrayList<>());
               }
            }

            // Rewinds to before the first row; the first pass left the cursor past the end, so
            // without this the second loop would read nothing.
            _cursor.moveToPosition(-1);
            owner.loadServersForTags(_collectionServers);
            result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
               BlacklistedTag _tmpBlacklistedTag;
               // A row maps to a null tag only when both columns are NULL.
               if (_cursor.isNull(_cursorIndexOfBlacklistedTagId) && _cursor.isNull(_cursorIndexOfTags)) {
                  _tmpBlacklistedTag = null;
               } else {
                  int _tmpId = _cursor.getInt(_cursorIndexOfBlacklistedTagId);
                  String _tmpTags = null;
                  if (!_cursor.isNull(_cursorIndexOfTags)) {
                     _tmpTags = _cursor.getString(_cursorIndexOfTags);
                  }

                  _tmpBlacklistedTag = new BlacklistedTag(_tmpTags, _tmpId);
               }

               ArrayList<Server> _fkMapped = _collectionServers.f(_cursor.getLong(_cursorIndexOfBlacklistedTagId), null);
               // Falls back to an empty list, so every result carries a non-null server list.
               if (_fkMapped == null) {
                  _fkMapped = new ArrayList<>();
               }

               result.add(new BlacklistedTagWithRefs(_tmpBlacklistedTag, _fkMapped));
            }

            db.l();
         } finally {
            _cursor.close();
         }
      } finally {
         db.i();
      }

      return result;
   }

   @Override
   public final void finalize() {
      // s() runs at finalization rather than inside call(), so repeated call() invocations reuse
      // the same query object.
      this.query.s();
   }
}
