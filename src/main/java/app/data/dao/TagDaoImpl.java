/*
 * Implements tag storage on a shared database object: a batch insert, a single insert, a lookup by
 * name, a LIKE search, and three deletes whose RETURNING clause hands back the removed rows. Each
 * query method binds its arguments into a j1.x statement, wraps it in a small Callable class that
 * reads the cursor, and passes that Callable with the Continuation to androidx.fragment.app.x0.G.
 * Stored type names are turned back into TagType values by convertTagType, which TagInQuery and
 * TagLikeQuery call per row.
 */
package app.data.dao;

import android.os.CancellationSignal;

import app.model.Tag;
import app.model.TagType;
import com.zenrato.shachi.data.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TagDaoImpl implements TagDao {
  public final j1.s_2 database;

  public final TagInsertionAdapter insertionAdapter;

  public TagDaoImpl(final AppDatabase database) {
    this.database = database;
    this.insertionAdapter = new TagInsertionAdapter(this, database);
  }

  @Override
  public Object insertTags(final List<Tag> tags, final Continuation<? super Unit> p2) {
    return androidx.fragment.app.x0.H(database, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // The loop runs between database.b() and database.l(), and the outer finally makes
            // database.i() run on every exit, so an exception from any tag skips l() but still
            // reaches i().
            database.b();
            try {
              // One statement from the adapter is reused for the whole list; d fills it for each
              // tag and i0 follows, so a list of three tags gives three d/i0 pairs.
              final o1.f_2 statement = insertionAdapter.a();
              try {
                for (Tag tag : tags) {
                  insertionAdapter.d(statement, tag);
                  statement.i0();
                }
              } finally {
                // The statement goes back through c even when a tag fails partway through the
                // loop.
                insertionAdapter.c(statement);
              }
              database.l();
              // oa.o.a is the Unit value this Callable returns once the batch has passed through
              // l().
              return oa.o.a;
            } finally {
              database.i();
            }
          }
        }, p2);
  }

  @Override
  public Object insertTag(final Tag tag, final Continuation<? super Unit> p2) {
    return androidx.fragment.app.x0.H(database, new TagInsertCallable(this, tag), p2);
  }

  @Override
  public Object findTag(final String name, final Continuation<? super Tag> p2) {
    final String _sql = "SELECT * FROM tag WHERE name = ?";
    final j1.x _statement = j1.x.k(_sql, 1);
    int _argIndex = 1;
    // A null name goes through C and a non-null one through b0, so b0 is never given null.
    if (name == null) {
      _statement.C(_argIndex);
    } else {
      _statement.b0(name, _argIndex);
    }
    CancellationSignal signal = new CancellationSignal();
    TagNameQuery pacObj =
        new TagNameQuery(this, _statement);
    return androidx.fragment.app.x0.G(database, signal, pacObj, p2);
  }

  @Override
  public Object getTagsByServer(final int serverId, final String query,
      final Continuation<? super List<Tag>> p3) {
    // The query text goes into LIKE unchanged, so any wildcards must already be in it; only the
    // server's tags are returned.
    final String _sql = "SELECT * FROM tag WHERE name LIKE ? AND server_id = ?";
    final j1.x _statement = j1.x.k(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.C(_argIndex);
    } else {
      _statement.b0(query, _argIndex);
    }
    _argIndex = 2;
    _statement.R(_argIndex, serverId);
    CancellationSignal signal = new CancellationSignal();
    TagLikeQuery pacObj = new TagLikeQuery(this, _statement);
    return androidx.fragment.app.x0.G(database, signal, pacObj, p3);
  }

  @Override
  public Object deleteTag(final int serverId, final String name,
      final Continuation<? super Tag> p2) {
    // The matching tag is removed, and RETURNING hands back the row that was deleted.
    final String _sql = "DELETE FROM tag WHERE name = ? AND server_id = ? RETURNING *";
    final j1.x _statement = j1.x.k(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.C(_argIndex);
    } else {
      _statement.b0(name, _argIndex);
    }
    _argIndex = 2;
    _statement.R(_argIndex, serverId);
    CancellationSignal signal = new CancellationSignal();
    TagNameServerQuery pacObj =
        new TagNameServerQuery(this, _statement);
    return androidx.fragment.app.x0.G(database, signal, pacObj, p2);
  }

  @Override
  public Object deleteTagsByIds(final int serverId, final List<String> tagIds,
      final Continuation<? super List<Tag>> p3) {
    // The text inside the IN parentheses is appended by b7.d_2.c from the list size alone, so the
    // names themselves never enter the SQL string.
    StringBuilder _stringBuilder = androidx.activity.e.b(
        "DELETE FROM tag WHERE name IN (");
    final int _inputSize = tagIds.size();
    b7.d_2.c(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND server_id = ? RETURNING *");
    final String _sql = _stringBuilder.toString();
    // One slot per name plus one for the server: with three names, positions 1 to 3 take the names
    // and position 4 takes serverId, so _argCount is 4.
    final int _argCount = 1 + _inputSize;
    final j1.x _statement = j1.x.k(_sql, _argCount);
    int _argIndex = 1;
    // Names are bound in list order starting at position 1; a null entry goes through C instead of
    // b0, the same as in findTag.
    for (String _item : tagIds) {
      if (_item == null) {
        _statement.C(_argIndex);
      } else {
        _statement.b0(_item, _argIndex);
      }
      _argIndex++;
    }
    // Set explicitly to the slot after the last name instead of relying on the loop counter; with
    // an empty list this is position 1.
    _argIndex = 1 + _inputSize;
    _statement.R(_argIndex, serverId);
    CancellationSignal signal = new CancellationSignal();
    TagInServerQuery pacObj =
        new TagInServerQuery(this, _statement);
    return androidx.fragment.app.x0.G(database, signal, pacObj, p3);
  }

  @Override
  public Object deleteTags(final List<String> tagIds, final Continuation<? super List<Tag>> p2) {
    StringBuilder _stringBuilder = androidx.activity.e.b(
        "DELETE FROM tag WHERE name IN (");
    final int _inputSize = tagIds.size();
    b7.d_2.c(_stringBuilder, _inputSize);
    _stringBuilder.append(") RETURNING *");
    final String _sql = _stringBuilder.toString();
    // Unlike deleteTagsByIds there is no server filter, so matching names are deleted for every
    // server, and the argument count is just the list size.
    final int _argCount = 0 + _inputSize;
    final j1.x _statement = j1.x.k(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : tagIds) {
      if (_item == null) {
        _statement.C(_argIndex);
      } else {
        _statement.b0(_item, _argIndex);
      }
      _argIndex++;
    }
    CancellationSignal signal = new CancellationSignal();
    TagInQuery pacObj = new TagInQuery(this, _statement);
    return androidx.fragment.app.x0.G(database, signal, pacObj, p2);
  }

  /** Maps a stored tag type name back to its enum constant. */
  public static TagType convertTagType(final TagDaoImpl m, final String value) {
    // A null stored type maps to null instead of throwing.
    if (value == null) {
      return null;
    } else {
      // Matching is exact and case-sensitive, since a String switch compares with equals:
      // "General" gives TagType.General, while "general" falls to the default and throws
      // IllegalArgumentException naming the value.
      switch (value) {
        case "Copyright":
          return TagType.Copyright;
        case "Character":
          return TagType.Character;
        case "Metadata":
          return TagType.Metadata;
        case "Deprecated":
          return TagType.Deprecated;
        case "Unknown":
          return TagType.Unknown;
        case "General":
          return TagType.General;
        case "Artist":
          return TagType.Artist;
        default:
          throw new java.lang.IllegalArgumentException(
              "Can't convert value to enum, unknown value: " + value);
      }
    }
  }
}
