/*
 * Reads and writes blacklisted tags and their server links through one database handle. insert,
 * delete and insertAll each pass a Callable to x0.H; inside it the adapter work sits between
 * __db.b() and __db.i(), and __db.l() is reached only when that work returns normally. observeAll
 * gives x0.B a BlacklistedTagsCallable and the three tables it reads; that callable calls back
 * into loadServersForTags to fill each tag's server list. findByTags reads one row through
 * BlacklistedTagQuery and x0.G.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

import app.model.BlacklistedTag;
import app.model.BlacklistedTagRef;
import app.model.Server;
import app.model.ServerType;

import com.zenrato.shachi.data.database.AppDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import app.model.BlacklistedTagWithRefs;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class BlacklistedTagDaoImpl implements BlacklistedTagDao {
   /**
    * Same object as the AppDatabase given to the constructor; BlacklistedTagsCallable and
    * BlacklistedTagQuery read it through owner.__db.
    */
   public final j1.s_2 __db;

   public final BlacklistedTagInsertAdapter insertAdapter;

   public final BlacklistedTagRefInsertAdapter refInsertAdapter;

   public final BlacklistedTagDeleteAdapter deleteAdapter;

   /**
    * All three adapters are built on the database kept in __db, so reads and writes share one
    * handle.
    */
   public BlacklistedTagDaoImpl(AppDatabase database) {
      this.__db = database;
      this.insertAdapter = new BlacklistedTagInsertAdapter(database);
      this.refInsertAdapter = new BlacklistedTagRefInsertAdapter(database);
      this.deleteAdapter = new BlacklistedTagDeleteAdapter(database);
   }

   @Override
   public final Flow<List<BlacklistedTagWithRefs>> observeAll() {
      final String sql = "SELECT * FROM blacklisted_tag";
      final j1.x _statement = j1.x.k(sql, 0);
      // The table array names every table the callable reads, including the junction and server
      // tables queried by loadServersForTags, not only blacklisted_tag.
      return androidx.fragment.app.x0.B(
         this.__db,
         true,
         new String[]{"server_blacklisted_tag_cross_ref", "server", "blacklisted_tag"},
         new BlacklistedTagsCallable(this, _statement)
      );
   }

   /**
    * Fills the server list stored under each blacklisted tag id key in _map, adding one Server per
    * junction row linking that tag to a server. The lists must already be present, because a row
    * whose key maps to null is skipped.
    */
   public final void loadServersForTags(q.e<ArrayList<Server>> _map) {
      // An empty map returns at once, so a query with an empty IN () list is never built.
      if (_map.j() == 0) {
         return;
      }
      // Example: 2500 keys make three recursive calls of 999, 999 and 502 keys; the first two run
      // inside the loop when _tmpIndex reaches 999, the last after it.
      if (_map.j() > 999) {
         // Load in batches of at most 999 keys
         q.e<ArrayList<Server>> _tmpInnerMap = new q.e<>(999);
         int _tmpIndex = 0;
         int _mapIndex = 0;

         for (int _limit = _map.j(); _mapIndex < _limit; _mapIndex++) {
            // Key and value both come from index _mapIndex of _map, and there is no merge step
            // after each recursive call.
            _tmpInnerMap.h(_map.g(_mapIndex), _map.l(_mapIndex));
            _tmpIndex++;
            if (_tmpIndex == 999) {
               this.loadServersForTags(_tmpInnerMap);
               // A fresh map per batch keeps keys from the previous batch out of the next query.
               _tmpInnerMap = new q.e<>(999);
               _tmpIndex = 0;
            }
         }

         // Sends the partial last batch; skipped when the key count is an exact multiple of 999,
         // since the loop has already sent it.
         if (_tmpIndex > 0) {
            this.loadServersForTags(_tmpInnerMap);
         }
      } else {
         StringBuilder _stringBuilder = androidx.activity.e.b(
            "SELECT `server`.`server_id` AS `server_id`,`server`.`type` AS `type`,`server`.`title` AS `title`,`server`.`url` AS `url`,`server`.`username` AS `username`,`server`.`password` AS `password`,_junction.`blacklisted_tag_id` FROM `server_blacklisted_tag_cross_ref` AS _junction INNER JOIN `server` ON (_junction.`server_id` = `server`.`server_id`) WHERE _junction.`blacklisted_tag_id` IN ("
         );
         int _inputSize = _map.j();
         b7.d_2.c(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         int __stmtIndex = 0;
         String _sql = _stringBuilder.toString();
         j1.x _stmt = j1.x.k(_sql, _inputSize + 0);

         // Binds the key at map index i to argument i + 1, because arguments count from 1;
         // __stmtIndex is the map index and _item bounds the loop.
         for (int _item = 0; _item < _map.j(); __stmtIndex++) {
            _stmt.R(__stmtIndex + 1, _map.g(__stmtIndex));
            _item++;
         }

         Cursor _cursor = DBUtil.query(this.__db, _stmt.query, false);

         try {
            while (_cursor.moveToNext()) {
               // Column 6 is the junction's blacklisted_tag_id, the last column in the SELECT; a
               // server linked to two requested tags gives two rows and a separate Server in each
               // tag's list.
               long _tmpKey = _cursor.getLong(6);
               ArrayList<Server> _tmpRelation = _map.f(_tmpKey, null);
               if (_tmpRelation != null) {
                  int _tmpServerId = _cursor.getInt(0);
                  String _tmpTypeName = _cursor.getString(1);
                  ServerType _tmpType;
                  if (_tmpTypeName == null) {
                     _tmpType = null;
                  } else {
                     // A null type column gives a null ServerType; any name outside the three
                     // cases throws IllegalArgumentException and ends the whole load, with the
                     // cursor still closed by the finally block.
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

                  // Columns 2 to 5 follow the SELECT order title, url, username, password, and
                  // each is null-checked so SQL NULL becomes a Java null.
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

                  _tmpRelation.add(new Server(_tmpServerId, _tmpType, _tmpTitle, _tmpUrl, _tmpUsername, _tmpPassword));
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   /**
    * Resolves to the value of statement.i0() read after binding the tag.
    * insertAdapter.c(statement) runs in the inner finally even when binding throws, which then
    * skips __db.l().
    */
   @Override
   public final Object insert(final BlacklistedTag blacklistedTag, Continuation<? super Long> $completion) {
      return androidx.fragment.app.x0.H(
         this.__db,
         new Callable<Long>() {
            @Override
            public final Long call() {
               BlacklistedTagDaoImpl.this.__db.b();

               long id;
               try {
                  o1.f_2 statement = insertAdapter.a();
                  try {
                     insertAdapter.d(statement, blacklistedTag);
                     id = statement.i0();
                  } finally {
                     insertAdapter.c(statement);
                  }
                  BlacklistedTagDaoImpl.this.__db.l();
               } finally {
                  BlacklistedTagDaoImpl.this.__db.i();
               }

               return id;
            }
         },
         $completion
      );
   }

   @Override
   public final Object delete(final BlacklistedTag blacklistedTag, Continuation<? super Unit> $completion) {
      return androidx.fragment.app.x0.H(
         this.__db,
         new Callable<Unit>() {
            @Override
            public final Unit call() {
               BlacklistedTagDaoImpl.this.__db.b();

               Unit result;
               try {
                  deleteAdapter.e(blacklistedTag);
                  BlacklistedTagDaoImpl.this.__db.l();
                  result = oa.o.a;
               } finally {
                  BlacklistedTagDaoImpl.this.__db.i();
               }

               return result;
            }
         },
         $completion
      );
   }

   /**
    * Resolves to the first row whose tags equal the argument, or null when no row matches; each
    * call gets its own CancellationSignal.
    */
   @Override
   public final Object findByTags(String tags, Continuation<? super BlacklistedTag> $completion) {
      final String sql = "SELECT * FROM blacklisted_tag WHERE tags = ?";
      final j1.x _statement = j1.x.k(sql, 1);
      if (tags == null) {
         _statement.C(1);
      } else {
         _statement.b0(tags, 1);
      }

      CancellationSignal cancellationSignal = new CancellationSignal();
      return androidx.fragment.app.x0.G(
         this.__db,
         cancellationSignal,
         new BlacklistedTagQuery(this, _statement),
         $completion
      );
   }

   /**
    * Inserts every reference through one adapter statement and returns one id per element in list
    * order, so ids[k] belongs to the k-th element. An empty list gives an empty array and still
    * reaches __db.l().
    */
   @Override
   public final Object insertAll(final List<BlacklistedTagRef> blacklistedTagRefs, Continuation<? super Long[]> $completion) {
      return androidx.fragment.app.x0.H(
         this.__db,
         new Callable<Long[]>() {
            @Override
            public final Long[] call() {
               BlacklistedTagDaoImpl.this.__db.b();

               Long[] ids;
               try {
                  Collection<BlacklistedTagRef> collection = blacklistedTagRefs;
                  o1.f_2 statement = refInsertAdapter.a();
                  try {
                     ids = new Long[collection.size()];
                     Iterator<BlacklistedTagRef> iterator = collection.iterator();
                     int index = 0;
                     while (iterator.hasNext()) {
                        refInsertAdapter.d(statement, iterator.next());
                        ids[index] = statement.i0();
                        index++;
                     }
                  } finally {
                     refInsertAdapter.c(statement);
                  }
                  BlacklistedTagDaoImpl.this.__db.l();
               } finally {
                  BlacklistedTagDaoImpl.this.__db.i();
               }

               return ids;
            }
         },
         $completion
      );
   }
}
