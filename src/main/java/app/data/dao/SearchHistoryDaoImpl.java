/*
 * Implements search history access over one database handle. insert and delete each pass x0.H a
 * Callable in which the adapter call sits between __db.b() and __db.i(), with __db.l() reached
 * only after the adapter returns. getAll runs SearchHistoryQueryCallable through x0.G; observeAll
 * builds a SearchHistoryLiveData, whose row mapping calls back into loadServers to attach each
 * entry's ServerView. Both reads sort by created_at descending, newest first.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.SearchHistory;
import app.model.ServerType;
import app.model.ServerView;

import com.zenrato.shachi.data.database.AppDatabase;

import java.util.concurrent.Callable;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
   /**
    * Read directly by SearchHistoryQueryCallable through owner.__db.
    */
   public final j1.s_2 __db;

   public final SearchHistoryInsertAdapter insertAdapter;

   public final SearchHistoryDeleteAdapter deleteAdapter;

   public SearchHistoryDaoImpl(AppDatabase database) {
      this.__db = database;
      this.insertAdapter = new SearchHistoryInsertAdapter(database);
      this.deleteAdapter = new SearchHistoryDeleteAdapter(database);
   }

   @Override
   public final Object insert(final SearchHistory searchHistory, Continuation<? super Unit> $completion) {
      return androidx.fragment.app.x0.H(
         this.__db,
         new Callable<Unit>() {
            @Override
            public final Unit call() {
               SearchHistoryDaoImpl.this.__db.b();

               Unit result;
               try {
                  // If insertAdapter.f throws, __db.l() is skipped but __db.i() still runs; delete
                  // below follows the same pattern.
                  insertAdapter.f(searchHistory);
                  SearchHistoryDaoImpl.this.__db.l();
                  result = oa.o.a;
               } finally {
                  SearchHistoryDaoImpl.this.__db.i();
               }

               return result;
            }
         },
         $completion
      );
   }

   @Override
   public final Object delete(final SearchHistory searchHistory, Continuation<? super Unit> $completion) {
      return androidx.fragment.app.x0.H(
         this.__db,
         new Callable<Unit>() {
            @Override
            public final Unit call() {
               SearchHistoryDaoImpl.this.__db.b();

               Unit result;
               try {
                  deleteAdapter.e(searchHistory);
                  SearchHistoryDaoImpl.this.__db.l();
                  result = oa.o.a;
               } finally {
                  SearchHistoryDaoImpl.this.__db.i();
               }

               return result;
            }
         },
         $completion
      );
   }

   @Override
   public final SearchHistoryLiveData observeAll() {
      String sql = "SELECT * FROM search_history ORDER BY created_at DESC";
      j1.x _statement = j1.x.k(sql, 0);
      // server_view is listed with search_history because each mapped entry also carries a
      // ServerView that loadServers reads from that view.
      return new SearchHistoryLiveData(this, _statement, this.__db, new String[]{"server_view", "search_history"});
   }

   @Override
   public final Object getAll(Continuation<? super List<SearchHistory>> $completion) {
      // Same SQL as observeAll, but the rows come back as plain SearchHistory objects without
      // servers.
      String sql = "SELECT * FROM search_history ORDER BY created_at DESC";
      j1.x _statement = j1.x.k(sql, 0);
      CancellationSignal cancellationSignal = new CancellationSignal();
      return androidx.fragment.app.x0.G(
         this.__db,
         cancellationSignal,
         new SearchHistoryQueryCallable(this, _statement),
         $completion
      );
   }

   /**
    * Replaces each key's value with its ServerView from server_view; keys with no matching row keep
    * null.
    */
   public final void loadServers(q.e<ServerView> _map) {
      if (_map.j() == 0) {
         return;
      }
      // Example: 2000 keys give batches of 999, 999 and 2; each batch starts with null values, is
      // filled by the recursive call and is then passed to _map.i.
      if (_map.j() > 999) {
         // Load in batches of at most 999 keys and merge each batch back
         q.e<ServerView> _tmpInnerMap = new q.e<>(999);
         int _tmpIndex = 0;
         int _mapIndex = 0;

         for (int _limit = _map.j(); _mapIndex < _limit; _mapIndex++) {
            // Only the key is copied; the value starts as null because the batch's own lookup sets
            // it.
            _tmpInnerMap.h(_map.g(_mapIndex), null);
            _tmpIndex++;
            if (_tmpIndex == 999) {
               this.loadServers(_tmpInnerMap);
               _map.i(_tmpInnerMap);
               _tmpInnerMap = new q.e<>(999);
               _tmpIndex = 0;
            }
         }

         if (_tmpIndex > 0) {
            this.loadServers(_tmpInnerMap);
            _map.i(_tmpInnerMap);
         }
      } else {
         StringBuilder _stringBuilder = androidx.activity.e.b(
            "SELECT `server_id`,`type`,`title`,`url`,`username`,`password`,`blacklisted_tags`,`selected` FROM `server_view` WHERE `server_id` IN ("
         );
         int _inputSize = _map.j();
         b7.d_2.c(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         int __stmtIndex = 0;
         String _sql = _stringBuilder.toString();
         j1.x _stmt = j1.x.k(_sql, _inputSize + 0);

         // Binds the key at map index i to argument i + 1, since arguments count from 1.
         for (int _item = 0; _item < _map.j(); __stmtIndex++) {
            _stmt.R(__stmtIndex + 1, _map.g(__stmtIndex));
            _item++;
         }

         Cursor _cursor = DBUtil.query(this.__db, _stmt.query, false);

         try {
            // Without a server_id column the method returns with every value left as it was; the
            // finally block still closes the cursor.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "server_id");
            if (_itemKeyIndex == -1) {
               return;
            }

            while (_cursor.moveToNext()) {
               // The key comes from the looked-up server_id column, while the fields below use
               // fixed positions 0 to 7 in SELECT order.
               long _tmpKey = _cursor.getLong(_itemKeyIndex);
               if (_map.k) {
                  _map.e();
               }
               // Only rows whose key is present in the map are taken
               if (e1.e.b(_map.l, _map.n, _tmpKey) >= 0) {
                  int _tmpServerId = _cursor.getInt(0);
                  String _tmpTypeName = _cursor.getString(1);
                  ServerType _tmpType;
                  // A null type gives a null ServerType; any name outside the three cases throws
                  // IllegalArgumentException and ends the load after the cursor is closed.
                  if (_tmpTypeName == null) {
                     _tmpType = null;
                  } else {
                     switch (_tmpTypeName) {
                        case "Telbemex":
                           _tmpType = ServerType.Telbemex;
                           break;
                        case "Danbooru":
                           _tmpType = ServerType.Danbooru;
                           break;
                        case "Mivodex":
                           _tmpType = ServerType.Mivodex;
                           break;
                        default:
                           throw new IllegalArgumentException(
                              "Can't convert value to enum, unknown value: ".concat(_tmpTypeName)
                           );
                     }
                  }

                  String _tmpTitle = null;
                  if (!_cursor.isNull(2)) {
                     _tmpTitle = _cursor.getString(2);
                  }

                  String _tmpUrl = null;
                  if (!_cursor.isNull(3)) {
                     _tmpUrl = _cursor.getString(3);
                  }

                  String _tmpUsername = null;
                  if (!_cursor.isNull(4)) {
                     _tmpUsername = _cursor.getString(4);
                  }

                  String _tmpPassword = null;
                  if (!_cursor.isNull(5)) {
                     _tmpPassword = _cursor.getString(5);
                  }

                  String _tmpBlacklistedTags = null;
                  if (!_cursor.isNull(6)) {
                     _tmpBlacklistedTags = _cursor.getString(6);
                  }

                  // Any nonzero value counts as selected: 1 or 2 give true, 0 gives false.
                  boolean _tmpSelected = _cursor.getInt(7) != 0;

                  // If the view returned two rows for one server_id, the later row would overwrite
                  // the earlier one.
                  _map.h(
                     _tmpKey,
                     new ServerView(
                        _tmpServerId,
                        _tmpType,
                        _tmpTitle,
                        _tmpUrl,
                        _tmpUsername,
                        _tmpPassword,
                        _tmpBlacklistedTags,
                        _tmpSelected
                     )
                  );
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }
}
