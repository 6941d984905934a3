/*
 * Serves the server data through Room's coroutine helpers. Reads build a statement from a fixed
 * SQL string over server_view: observeAll wraps it in a Flow that ServerListQuery maps, and
 * getSelected runs ServerQuery once. Each write hands its adapter the model inside an explicit
 * begin, mark-successful, end sequence, run through CoroutinesRoom.execute with its transaction
 * flag set. The two static helpers turn a ServerType to and from the text stored for it.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.model.SelectedServer;
import app.model.Server;
import app.model.ServerType;
import app.model.ServerView;

import com.zenrato.shachi.data.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The server DAO: writes the server and selected_server tables, and reads servers through server_view. Each write
 * runs in its own transaction.
 */
public final class ServerDao implements SearchDao {
  public final RoomDatabase database;

  public final ServerInsertionAdapter insertionAdapter;

  public final ServerUpdateAdapter updateAdapter;

  public final ServerDeletionAdapter deletionAdapter;

  public final SelectedServerInsertionAdapter selectedServerInsertionAdapter;

  public ServerDao(AppDatabase database) {
    this.database = database;
    this.insertionAdapter = new ServerInsertionAdapter(this, database);
    this.updateAdapter = new ServerUpdateAdapter(this, database);
    this.deletionAdapter = new ServerDeletionAdapter(database);
    this.selectedServerInsertionAdapter = new SelectedServerInsertionAdapter(database);
  }

  @Override
  public Flow<List<ServerView>> observeAll() {
    final String _sql = "SELECT * FROM server_view";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow runs the query again each time Room's invalidation tracker reports that server_view
    // changed, and the one statement acquired above serves every run.
    return CoroutinesRoom.createFlow(database, false, new String[]{"server_view"},
        new ServerListQuery(this, _statement));
  }

  @Override
  public Object getSelected(final Continuation<? super ServerView> $completion) {
    // SQLite stores booleans as integers, so the selected flag is matched against 1.
    final String _sql = "SELECT * FROM server_view WHERE selected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new ServerQuery(this, _statement),
        $completion);
  }

  @Override
  public Object insert(final Server server, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          final o1.f_2 _stmt = insertionAdapter.a();
          // _result is set only after the bound statement runs. Any throw before that skips
          // setTransactionSuccessful, so the outer finally's endTransaction rolls the insert back
          // and the coroutine fails with the exception.
          final long _result;
          try {
            insertionAdapter.d(_stmt, server);
            _result = _stmt.i0();
          } finally {
            insertionAdapter.c(_stmt);
          }
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Server server, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          updateAdapter.e(server);
          // The transaction is marked successful only after the adapter call returns;
          // endTransaction in the finally commits on that mark and rolls back without it.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Server server, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          deletionAdapter.e(server);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object select(final SelectedServer selectedServer, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          selectedServerInsertionAdapter.f(selectedServer);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /** A server type's stored name. */
  public static String serverTypeToString(final ServerDao dao, final ServerType value) {
    // Each constant maps to its own name, so serverTypeFromString gives the same constant back:
    // Telbemex becomes "Telbemex" and returns as ServerType.Telbemex. A null value throws
    // NullPointerException at the switch before any case is tried.
    switch (value) {
      case Mivodex:
        return "Mivodex";
      case Telbemex:
        return "Telbemex";
      case Danbooru:
        return "Danbooru";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  /** Maps a stored server type name back to its constant. */
  public static ServerType serverTypeFromString(final ServerDao dao, final String value) {
    // A null column value gives a null type rather than an exception.
    if (value == null) {
      return null;
    }
    // Matching is exact and case-sensitive: "danbooru" reaches the default branch and throws
    // IllegalArgumentException.
    switch (value) {
      case "Mivodex":
        return ServerType.Mivodex;
      case "Telbemex":
        return ServerType.Telbemex;
      case "Danbooru":
        return ServerType.Danbooru;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }
}
