/*
 * Implements DataSource over the favorite table and its post_tag full-text index. Paged reads
 * return a PostCursorMapper over a prepared statement together with the tables it reads. One-shot
 * reads and single writes run through CoroutinesRoom.execute with a callable. insert and delete go
 * through withTransaction with a lambda; delete's lambda calls DataSourceHelpers.delete.
 * ratingFromString turns a stored rating name back into a Rating.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import app.model.Post;
import app.model.PostTag;
import app.model.Rating;

import com.zenrato.shachi.data.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The favorite DAO: the favorite table and the post_tag rows that index its tags. Each write runs in its own
 * transaction; insert and delete run both of their writes in one.
 */
public final class Converters implements DataSource {
  public final j1.s_2 database;

  public final FavoriteInsertionAdapter favoriteInsertionAdapter;

  public final FavoriteDeletionAdapter favoriteDeletionAdapter;

  public final PostTagInsertionAdapter postTagInsertionAdapter;

  public final SharedSQLiteStatement postTagDeleteQuery;

  /**
   * Each adapter and statement is built once and uses this same database; FavoriteInsertionAdapter
   * is also given this DAO.
   */
  public Converters(AppDatabase database) {
    this.database = database;
    this.favoriteInsertionAdapter = new FavoriteInsertionAdapter(this, database);
    this.favoriteDeletionAdapter = new FavoriteDeletionAdapter(database);
    this.postTagInsertionAdapter = new PostTagInsertionAdapter(database);
    this.postTagDeleteQuery = new PostTagDeleteQuery(database);
  }

  /** All favorites, newest first, paged. */
  @Override
  public PostCursorMapper getStore() {
    // SQLite sorts NULL below every value, so favourites with no date_added come last.
    final String _sql = "SELECT * FROM favorite ORDER BY date_added DESC";
    final j1.x _statement = j1.x.k(_sql, 0);
    return new PostCursorMapper(this, _statement, database, "favorite");
  }

  @Override
  public Object insertEntry(final PostTag entry, final Continuation<? super Unit> $completion) {
    // true runs the callable inside a transaction, as each of these four single writes does.
    return CoroutinesRoom.execute(database, true, new PostTagInsertCallable(this, entry), $completion);
  }

  @Override
  public Object updateRange(final int source, final int id, final Continuation<? super Unit> $completion) {
    // Runs PostTagDeleteCallable with source and id inside its own transaction.
    return CoroutinesRoom.execute(database, true, new PostTagDeleteCallable(this, source, id), $completion);
  }

  @Override
  public Object saveTrack(final Post item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new FavoriteInsertCallable(this, item), $completion);
  }

  @Override
  public Object clearTrack(final Post item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new FavoriteDeleteCallable(this, item), $completion);
  }

  /** How many favorites have the server id start and the post id end: 1 for a favorite, else 0. */
  @Override
  public Object countItems(final int start, final int end, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM favorite WHERE server_id = ? AND post_id = ?";
    // The pooled statement is released in the finally below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, start);
    _statement.bindLong(2, end);
    // The signal lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // An empty cursor gives 0, so a post that is not a favourite counts as 0.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** The favorites whose tags match the full-text query, newest first, paged. */
  @Override
  public PostCursorMapper findByKey(final String websiteName) {
    // MATCH runs a full-text query on post_tag.tags, and the join keeps only the favourites that
    // have an index row; with the query "cat" it returns the favourites whose indexed tags contain
    // the token cat.
    final String _sql = "SELECT favorite.* FROM favorite JOIN post_tag ON favorite.server_id = post_tag.server_id"
        + " AND favorite.post_id = post_tag.post_id WHERE post_tag.tags MATCH ? ORDER BY favorite.date_added DESC";
    final j1.x _statement = j1.x.k(_sql, 1);
    _statement.b0(websiteName, 1);
    // Both tables are named because the results depend on favorite and on post_tag.
    return new PostCursorMapper(this, _statement, database, "favorite", "post_tag");
  }

  /** All favorites at once (for the backup). */
  @Override
  public Object attachService(final Continuation<? super List<Post>> $completion) {
    final String _sql = "SELECT * FROM favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new FavoritesQuery(this, _statement),
        $completion);
  }

  @Override
  public Object insert(final Post favorite, final Continuation<? super Unit> $completion) {
    // withTransaction suspends, and the lambda's work runs inside one transaction.
    return RoomDatabaseKt.withTransaction(database, new InsertLambda(this, favorite), $completion);
  }

  @Override
  public Object delete(final Post favorite, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(database, new DeleteLambda(this, favorite), $completion);
  }

  /** Maps a stored rating name back to its constant. */
  public static Rating ratingFromString(final Converters dao, final String value) {
    // A null column gives a null rating.
    if (value == null) {
      return null;
    }
    switch (value) {
      case "General":
        return Rating.General;
      case "Safe":
        return Rating.Safe;
      case "Questionable":
        return Rating.Questionable;
      case "Explicit":
        return Rating.Explicit;
      // The match is case-sensitive, so "safe" throws here, like any other name that is not listed
      // above.
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }
}
