/*
 * Saved-search DAO. insert and delete bind the whole SavedSearch through the insertion and
 * deletion adapters. save instead runs its own INSERT OR IGNORE statement, which puts the new
 * search at the end of the order. observeAll streams every search with its server and runs again
 * when either table changes; removeServiceSearches reads them once. loadServers fills a map from
 * server id to ServerView from server_view, in batches of at most 999 ids.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.SavedSearch;
import app.model.SavedSearchServer;
import app.model.ServerView;

import com.zenrato.shachi.data.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Reads and writes saved searches; each write runs in its own transaction.
 */
public final class SavedSearchDaoImpl implements SavedSearchDao {
   public final j1.s_2 __db;

   public final SavedSearchInsertionAdapter insertAdapter;

   public final SavedSearchDeletionAdapter deleteAdapter;

   public final SharedSQLiteStatement saveStatement;

   /**
    * The adapters and the statement are built once and share this database.
    */
   public SavedSearchDaoImpl(AppDatabase database) {
      this.__db = database;
      this.insertAdapter = new SavedSearchInsertionAdapter(database);
      this.deleteAdapter = new SavedSearchDeletionAdapter(database);
      // A search saved under the same tags, title and server again is ignored. It goes last in the order.
      this.saveStatement = new SharedSQLiteStatement(database) {
         @Override
         protected String createQuery() {
            // The order is the row count at insert time: with three searches at orders 0, 1 and 2,
            // the new one gets 3.
            return "INSERT OR IGNORE INTO saved_search (saved_search_title, tags, server_id, saved_search_order, date_added)"
                  + " VALUES (?, ?, ?, (SELECT COUNT(*) FROM saved_search), ?)";
         }
      };
   }

   @Override
   public final Object insert(final SavedSearch search, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // If the write throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the write back.
            __db.beginTransaction();
            try {
               insertAdapter.f(search);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public final Object delete(final SavedSearch search, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            __db.beginTransaction();
            try {
               deleteAdapter.e(search);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public final Object save(final String name, final String query, final int serverId,
         Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The shared statement is bound before the transaction begins and is released in
            // finally, so it can be reused even after a failure.
            final SupportSQLiteStatement _stmt = saveStatement.acquire();
            _stmt.bindString(1, name);
            _stmt.bindString(2, query);
            _stmt.bindLong(3, serverId);
            // Stamped with the current time in epoch milliseconds, as the other tables' times are.
            _stmt.bindLong(4, System.currentTimeMillis());
            __db.beginTransaction();
            try {
               // Under OR IGNORE, an ignored row inserts nothing and does not throw.
               _stmt.executeInsert();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               saveStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /** Every saved search with its server, in their order; again on each change of the searches or the servers. */
   @Override
   public final Flow<List<SavedSearchServer>> observeAll() {
      final String _sql = "SELECT * FROM saved_search ORDER BY saved_search_order";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The flow runs the query again when server_view or saved_search changes; false keeps the
      // read outside a transaction.
      return CoroutinesRoom.createFlow(__db, false, new String[]{"server_view", "saved_search"},
            new SavedSearchServersCallable(this, _statement));
   }

   /** Every saved search at once, without servers (for the backup). */
   @Override
   public final Object removeServiceSearches(Continuation<? super List<SavedSearch>> $completion) {
      final String _sql = "SELECT * FROM saved_search";
      // The statement has no arguments, so it takes no bindings.
      final j1.x _statement = j1.x.k(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SavedSearchesCallable(this, _statement),
            $completion);
   }

   /**
    * Replaces each key's value with its ServerView from server_view; keys with no matching row keep null.
    */
   public final void loadServers(final LongSparseArray<ServerView> _map) {
      // An empty map runs no query at all.
      if (_map.isEmpty()) {
         return;
      }
      // 999 is SQLite's default limit on bound parameters. Larger maps are split: 2000 keys are
      // loaded as batches of 999, 999 and 2, each one recursively.
      if (_map.size() > 999) {
         LongSparseArray<ServerView> _tmpInnerMap = new LongSparseArray<>(999);
         for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
            if (_tmpInnerMap.size() == 999) {
               loadServers(_tmpInnerMap);
               // Copies the batch's results back into the caller's map before a new batch starts.
               _map.putAll(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
            }
         }
         // The last, partial batch is loaded here.
         if (_tmpInnerMap.size() > 0) {
            loadServers(_tmpInnerMap);
            _map.putAll(_tmpInnerMap);
         }
         return;
      }
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // The cursor reads these columns by position, so their order must match the indices below.
      _stringBuilder.append("SELECT `server_id`,`type`,`title`,`url`,`username`,`password`,`blacklisted_tags`,`selected` FROM `server_view` WHERE `server_id` IN (");
      final int _inputSize = _map.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
      for (int _item = 0; _item < _inputSize; _item++) {
         // SQLite parameters are numbered from 1.
         _stmt.bindLong(_item + 1, _map.keyAt(_item));
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
         while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(0);
            // Only the requested keys are filled, so a key with no row stays null.
            if (_map.containsKey(_tmpKey)) {
               // The nullable columns are checked with isNull, and selected is stored as an
               // integer, where any value other than 0 means true.
               _map.put(_tmpKey, new ServerView(_cursor.getInt(0),
                     ServerDao.serverTypeFromString(null, _cursor.getString(1)), _cursor.getString(2),
                     _cursor.getString(3), _cursor.isNull(4) ? null : _cursor.getString(4),
                     _cursor.isNull(5) ? null : _cursor.getString(5), _cursor.isNull(6) ? null : _cursor.getString(6),
                     _cursor.getInt(7) != 0));
            }
         }
      } finally {
         // The cursor is closed and the statement released even when the mapping throws.
         _cursor.close();
         _stmt.release();
      }
   }
}
