/*
 * Defines the SQLite schema behind Room for servers, the selected server, favorites, saved
 * searches, blacklisted tags, a full-text post_tag table, tags and search history, and hands out
 * DAO objects over that schema. createOpenHelper wraps a RoomOpenHelper delegate in a framework
 * open helper. The delegate creates every table and the server_view view, checks an existing file
 * against the expected schema in onValidateSchema, and turns on foreign keys and the invalidation
 * tracker in onOpen. clearAllTables empties all nine tables in one transaction. Each DAO accessor
 * builds its object on first call and caches it in a volatile field shared by all threads.
 */
package com.zenrato.shachi.data.database;

import android.content.Context;
import android.database.Cursor;

import app.data.dao.BlacklistedTagDao;
import app.data.dao.BlacklistedTagDaoImpl;
import app.data.dao.Converters;
import app.data.dao.DataSource;
import app.data.dao.SavedSearchDaoImpl;
import app.data.dao.SavedSearchDao;
import app.data.dao.SearchHistoryDao;
import app.data.dao.SearchHistoryDaoImpl;
import app.data.dao.ServerDao;
import app.data.dao.TagDao;
import app.data.dao.TagDaoImpl;
import app.data.dao.SearchDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase. Its six public volatile fields start null and are filled only
 * by the matching accessors at the end, each under a lock on this instance.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the BlacklistedTagDaoImpl that blacklistedTagDao() returns; stays null until that method
   * first runs.
   */
  public volatile BlacklistedTagDaoImpl savedSearchDao;

  /**
   * Holds the Converters instance that favoriteDao() returns as a DataSource; null until the first
   * call.
   */
  public volatile Converters selectedServerDao;

  /**
   * Holds the SavedSearchDaoImpl that savedSearchDao() returns; null until the first call.
   */
  public volatile SavedSearchDaoImpl favoriteDao;

  /**
   * Holds the SearchHistoryDaoImpl that searchHistoryDao() returns; null until the first call.
   */
  public volatile SearchHistoryDaoImpl searchHistoryDao;

  /**
   * Holds the ServerDao instance that serverDao() returns as a SearchDao; null until the first
   * call.
   */
  public volatile ServerDao tagDao;

  /**
   * Holds the TagDaoImpl that tagDao() returns; null until the first call.
   */
  public volatile TagDaoImpl serverDao;

  /**
   * Builds the open helper Room uses for every connection. The schema logic is set up in the
   * delegate, and the framework helper only opens the file and calls back into it.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer given to Delegate is the schema version this delegate describes. The hash string
    // passed at the end must match the one that createAllTables writes into room_master_table, so
    // change both together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // The unique index created next allows at most one server row per url. server_id is the
        // parent key that the other tables' cascading foreign keys refer to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `server` (`server_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `username` TEXT, `password` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_server_url` ON `server` (`url`)");
        // Because of the cascading foreign key, deleting a server also deletes its selected_server
        // row, and changing a server_id updates it here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selected_server` (`selected_server_id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, PRIMARY KEY(`selected_server_id`), FOREIGN KEY(`server_id`) REFERENCES `server`(`server_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_selected_server_server_id` ON `selected_server` (`server_id`)");
        // The composite primary key lets the same post_id be stored once per server. Every column
        // that is NOT NULL here must be matched by a notNull flag of true in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `score` INTEGER, `file_url` TEXT NOT NULL, `parent_id` INTEGER, `sample_url` TEXT, `sample_width` INTEGER, `sample_height` INTEGER, `preview_url` TEXT, `preview_width` INTEGER, `preview_height` INTEGER, `rating` TEXT NOT NULL, `tags` TEXT NOT NULL, `post_id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `change` INTEGER NOT NULL, `md5` TEXT NOT NULL, `creator_id` INTEGER, `has_children` INTEGER NOT NULL, `created_at` TEXT, `status` TEXT NOT NULL, `source` TEXT NOT NULL, `has_notes` INTEGER NOT NULL, `has_comments` INTEGER NOT NULL, `post_url` TEXT NOT NULL, `date_added` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`server_id`, `post_id`), FOREIGN KEY(`server_id`) REFERENCES `server`(`server_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The unique index on tags, title and server_id, created two lines down, rejects a second
        // saved search with the same tags and title on the same server.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_search` (`saved_search_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tags` TEXT NOT NULL, `saved_search_title` TEXT NOT NULL, `server_id` INTEGER NOT NULL, `saved_search_order` INTEGER NOT NULL, `date_added` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, FOREIGN KEY(`server_id`) REFERENCES `server`(`server_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_search_server_id` ON `saved_search` (`server_id`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_saved_search_tags_saved_search_title_server_id` ON `saved_search` (`tags`, `saved_search_title`, `server_id`)");
        // Holds tag strings only. They reach servers through the cross-reference table below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blacklisted_tag` (`blacklisted_tag_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tags` TEXT NOT NULL)");
        // Its only foreign key points at blacklisted_tag, so deleting a blacklisted tag also
        // removes its links, while server_id carries no constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `server_blacklisted_tag_cross_ref` (`server_id` INTEGER NOT NULL, `blacklisted_tag_id` INTEGER NOT NULL, PRIMARY KEY(`server_id`, `blacklisted_tag_id`), FOREIGN KEY(`blacklisted_tag_id`) REFERENCES `blacklisted_tag`(`blacklisted_tag_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_server_blacklisted_tag_cross_ref_blacklisted_tag_id` ON `server_blacklisted_tag_cross_ref` (`blacklisted_tag_id`)");
        // FTS4 virtual table with the unicode61 tokenizer. The tokenchars option makes the listed
        // character count as part of a token instead of splitting tokens. SQLite also keeps the
        // data in a post_tag_content shadow table, which createInvalidationTracker maps back to
        // post_tag.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `post_tag` USING FTS4(`post_id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `tags` TEXT NOT NULL, tokenize=unicode61 `tokenchars='`)");
        // Tags are keyed by name per server, so one name can exist once on each server with its
        // own type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `server_id` INTEGER NOT NULL, PRIMARY KEY(`name`, `server_id`), FOREIGN KEY(`server_id`) REFERENCES `server`(`server_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_server_id` ON `tag` (`server_id`)");
        // The unique index on tags and server_id keeps one history row per search string per
        // server. The created_at index serves ordering by time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`searchHistoryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `tags` TEXT NOT NULL, `created_at` INTEGER NOT NULL, FOREIGN KEY(`server_id`) REFERENCES `server`(`server_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_tags_server_id` ON `search_history` (`tags`, `server_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_server_id` ON `search_history` (`server_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_created_at` ON `search_history` (`created_at`)");
        // The LEFT JOINs keep servers that have no selection and no blacklist. For example, a
        // selected server linked to blacklisted rows "x" and "y z" yields selected 1 and
        // blacklisted_tags "x,y z" in no set order. An unselected server with no links yields
        // selected 0 and a NULL blacklisted_tags.
        _db.execSQL("CREATE VIEW `server_view` AS SELECT server.*, selected_server.server_id IS NOT NULL AS selected, GROUP_CONCAT(blacklisted_tag.tags, ',') AS blacklisted_tags FROM server LEFT JOIN selected_server ON server.server_id = selected_server.server_id LEFT JOIN server_blacklisted_tag_cross_ref ON server.server_id = server_blacklisted_tag_cross_ref.server_id LEFT JOIN blacklisted_tag ON server_blacklisted_tag_cross_ref.blacklisted_tag_id = blacklisted_tag.blacklisted_tag_id GROUP BY server.server_id");
        // Room reads the identity hash stored here on open and compares it with the hash given to
        // the delegate, so this insert must run after the schema statements above.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8fb50e1ac1c8e61a073eff8166a6ee95')");
      }

      // Checks the tables, the FTS table and the view one by one, in creation order. Each expected
      // description is built by hand and compared with what SQLite reports. The first mismatch
      // returns a failed result naming that entity with its Expected and Found forms, and later
      // entities are not checked.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, declared type, notNull, position in the primary key (0
        // when the column is not part of it), default value text and a source marker.
        final HashMap<String, TableInfo.Column> _columnsServer = new HashMap<String, TableInfo.Column>(6);
        // Primary key position 1 with INTEGER type matches the AUTOINCREMENT rowid key declared in
        // createAllTables.
        _columnsServer.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, 1));
        _columnsServer.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsServer.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsServer.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        // username and password are nullable, matching their declarations without NOT NULL.
        _columnsServer.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsServer.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        // An empty set means a stored server table with any foreign key fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysServer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServer = new HashSet<TableInfo.Index>(1);
        // Expects the unique url index with one ascending column; a dropped or non-unique index
        // makes the tables unequal.
        _indicesServer.add(new TableInfo.Index("index_server_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        final TableInfo _infoServer = new TableInfo("server", _columnsServer, _foreignKeysServer, _indicesServer);
        final TableInfo _existingServer = TableInfo.read(_db, "server");
        // A mismatch is returned as a result rather than thrown, so RoomOpenHelper decides how to
        // report it.
        if (! _infoServer.equals(_existingServer)) {
          return new RoomOpenHelper.ValidationResult(false, "server(com.zenrato.shachi.data.model.Server).\n"
                  + " Expected:\n" + _infoServer + "\n"
                  + " Found:\n" + _existingServer);
        }
        final HashMap<String, TableInfo.Column> _columnsSelectedServer = new HashMap<String, TableInfo.Column>(2);
        _columnsSelectedServer.put("selected_server_id", new TableInfo.Column("selected_server_id", "INTEGER", true, 1, null, 1));
        _columnsSelectedServer.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedServer = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns.
        _foreignKeysSelectedServer.add(new TableInfo.ForeignKey("server", "CASCADE", "CASCADE", Arrays.asList("server_id"), Arrays.asList("server_id")));
        final HashSet<TableInfo.Index> _indicesSelectedServer = new HashSet<TableInfo.Index>(1);
        _indicesSelectedServer.add(new TableInfo.Index("index_selected_server_server_id", false, Arrays.asList("server_id"), Arrays.asList("ASC")));
        final TableInfo _infoSelectedServer = new TableInfo("selected_server", _columnsSelectedServer, _foreignKeysSelectedServer, _indicesSelectedServer);
        final TableInfo _existingSelectedServer = TableInfo.read(_db, "selected_server");
        if (! _infoSelectedServer.equals(_existingSelectedServer)) {
          return new RoomOpenHelper.ValidationResult(false, "selected_server(com.zenrato.shachi.data.model.SelectedServer).\n"
                  + " Expected:\n" + _infoSelectedServer + "\n"
                  + " Found:\n" + _existingSelectedServer);
        }
        // Sized for the 26 columns put below, one per column of the favorite DDL.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(26);
        _columnsFavorite.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsFavorite.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsFavorite.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, 1));
        _columnsFavorite.put("file_url", new TableInfo.Column("file_url", "TEXT", true, 0, null, 1));
        _columnsFavorite.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, 1));
        _columnsFavorite.put("sample_url", new TableInfo.Column("sample_url", "TEXT", false, 0, null, 1));
        _columnsFavorite.put("sample_width", new TableInfo.Column("sample_width", "INTEGER", false, 0, null, 1));
        _columnsFavorite.put("sample_height", new TableInfo.Column("sample_height", "INTEGER", false, 0, null, 1));
        _columnsFavorite.put("preview_url", new TableInfo.Column("preview_url", "TEXT", false, 0, null, 1));
        _columnsFavorite.put("preview_width", new TableInfo.Column("preview_width", "INTEGER", false, 0, null, 1));
        _columnsFavorite.put("preview_height", new TableInfo.Column("preview_height", "INTEGER", false, 0, null, 1));
        _columnsFavorite.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, 1));
        _columnsFavorite.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        // post_id is position 2 and server_id, below, is position 1 because the DDL declares
        // PRIMARY KEY(server_id, post_id). Swapping the order in either place breaks validation.
        _columnsFavorite.put("post_id", new TableInfo.Column("post_id", "INTEGER", true, 2, null, 1));
        _columnsFavorite.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, 1));
        _columnsFavorite.put("change", new TableInfo.Column("change", "INTEGER", true, 0, null, 1));
        _columnsFavorite.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, 1));
        _columnsFavorite.put("creator_id", new TableInfo.Column("creator_id", "INTEGER", false, 0, null, 1));
        _columnsFavorite.put("has_children", new TableInfo.Column("has_children", "INTEGER", true, 0, null, 1));
        _columnsFavorite.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsFavorite.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsFavorite.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsFavorite.put("has_notes", new TableInfo.Column("has_notes", "INTEGER", true, 0, null, 1));
        _columnsFavorite.put("has_comments", new TableInfo.Column("has_comments", "INTEGER", true, 0, null, 1));
        _columnsFavorite.put("post_url", new TableInfo.Column("post_url", "TEXT", true, 0, null, 1));
        // Nullable here with a default of CURRENT_TIMESTAMP, while saved_search's date_added below
        // is NOT NULL; each flag must match its own table's DDL.
        _columnsFavorite.put("date_added", new TableInfo.Column("date_added", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFavorite.add(new TableInfo.ForeignKey("server", "CASCADE", "CASCADE", Arrays.asList("server_id"), Arrays.asList("server_id")));
        // favorite declares no indices, so the expected set is empty.
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite(com.zenrato.shachi.data.model.Post).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        final HashMap<String, TableInfo.Column> _columnsSavedSearch = new HashMap<String, TableInfo.Column>(6);
        _columnsSavedSearch.put("saved_search_id", new TableInfo.Column("saved_search_id", "INTEGER", true, 1, null, 1));
        _columnsSavedSearch.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsSavedSearch.put("saved_search_title", new TableInfo.Column("saved_search_title", "TEXT", true, 0, null, 1));
        _columnsSavedSearch.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 0, null, 1));
        _columnsSavedSearch.put("saved_search_order", new TableInfo.Column("saved_search_order", "INTEGER", true, 0, null, 1));
        _columnsSavedSearch.put("date_added", new TableInfo.Column("date_added", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedSearch = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSavedSearch.add(new TableInfo.ForeignKey("server", "CASCADE", "CASCADE", Arrays.asList("server_id"), Arrays.asList("server_id")));
        final HashSet<TableInfo.Index> _indicesSavedSearch = new HashSet<TableInfo.Index>(2);
        _indicesSavedSearch.add(new TableInfo.Index("index_saved_search_server_id", false, Arrays.asList("server_id"), Arrays.asList("ASC")));
        // Column order and ASC flags must match the CREATE UNIQUE INDEX statement exactly, since
        // indices are compared column by column.
        _indicesSavedSearch.add(new TableInfo.Index("index_saved_search_tags_saved_search_title_server_id", true, Arrays.asList("tags","saved_search_title","server_id"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoSavedSearch = new TableInfo("saved_search", _columnsSavedSearch, _foreignKeysSavedSearch, _indicesSavedSearch);
        final TableInfo _existingSavedSearch = TableInfo.read(_db, "saved_search");
        if (! _infoSavedSearch.equals(_existingSavedSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_search(com.zenrato.shachi.data.model.SavedSearch).\n"
                  + " Expected:\n" + _infoSavedSearch + "\n"
                  + " Found:\n" + _existingSavedSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsBlacklistedTag = new HashMap<String, TableInfo.Column>(2);
        _columnsBlacklistedTag.put("blacklisted_tag_id", new TableInfo.Column("blacklisted_tag_id", "INTEGER", true, 1, null, 1));
        _columnsBlacklistedTag.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlacklistedTag = new HashSet<TableInfo.ForeignKey>(0);
        // blacklisted_tag has neither foreign keys nor indices.
        final HashSet<TableInfo.Index> _indicesBlacklistedTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlacklistedTag = new TableInfo("blacklisted_tag", _columnsBlacklistedTag, _foreignKeysBlacklistedTag, _indicesBlacklistedTag);
        final TableInfo _existingBlacklistedTag = TableInfo.read(_db, "blacklisted_tag");
        if (! _infoBlacklistedTag.equals(_existingBlacklistedTag)) {
          return new RoomOpenHelper.ValidationResult(false, "blacklisted_tag(com.zenrato.shachi.data.model.BlacklistedTag).\n"
                  + " Expected:\n" + _infoBlacklistedTag + "\n"
                  + " Found:\n" + _existingBlacklistedTag);
        }
        final HashMap<String, TableInfo.Column> _columnsServerBlacklistedTagCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsServerBlacklistedTagCrossRef.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, 1));
        // Positions 1 and 2 follow PRIMARY KEY(server_id, blacklisted_tag_id).
        _columnsServerBlacklistedTagCrossRef.put("blacklisted_tag_id", new TableInfo.Column("blacklisted_tag_id", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerBlacklistedTagCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        // Only the link to blacklisted_tag is expected, matching the single FOREIGN KEY clause in
        // the DDL.
        _foreignKeysServerBlacklistedTagCrossRef.add(new TableInfo.ForeignKey("blacklisted_tag", "CASCADE", "CASCADE", Arrays.asList("blacklisted_tag_id"), Arrays.asList("blacklisted_tag_id")));
        final HashSet<TableInfo.Index> _indicesServerBlacklistedTagCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesServerBlacklistedTagCrossRef.add(new TableInfo.Index("index_server_blacklisted_tag_cross_ref_blacklisted_tag_id", false, Arrays.asList("blacklisted_tag_id"), Arrays.asList("ASC")));
        final TableInfo _infoServerBlacklistedTagCrossRef = new TableInfo("server_blacklisted_tag_cross_ref", _columnsServerBlacklistedTagCrossRef, _foreignKeysServerBlacklistedTagCrossRef, _indicesServerBlacklistedTagCrossRef);
        final TableInfo _existingServerBlacklistedTagCrossRef = TableInfo.read(_db, "server_blacklisted_tag_cross_ref");
        if (! _infoServerBlacklistedTagCrossRef.equals(_existingServerBlacklistedTagCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "server_blacklisted_tag_cross_ref(com.zenrato.shachi.data.model.ServerBlacklistedTagCrossRef).\n"
                  + " Expected:\n" + _infoServerBlacklistedTagCrossRef + "\n"
                  + " Found:\n" + _existingServerBlacklistedTagCrossRef);
        }
        // The FTS table is checked by its set of column names and its parsed options instead of a
        // TableInfo, because a virtual table's column types are not compared.
        final HashSet<String> _columnsPostTag = new HashSet<String>(3);
        _columnsPostTag.add("post_id");
        _columnsPostTag.add("server_id");
        _columnsPostTag.add("tags");
        // The expected CREATE statement must be kept identical to the one in createAllTables,
        // because its options are what the stored SQL is compared against.
        final FtsTableInfo _infoPostTag = new FtsTableInfo("post_tag", _columnsPostTag, "CREATE VIRTUAL TABLE IF NOT EXISTS `post_tag` USING FTS4(`post_id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `tags` TEXT NOT NULL, tokenize=unicode61 `tokenchars='`)");
        // Read the columns the FTS table currently has.
        final Cursor _cursorPostTagColumns = _db.query("PRAGMA table_info(`post_tag`)");
        final HashSet<String> _existingColumnsPostTag = new HashSet<String>();
        try {
          // A table that does not exist yields a result with no columns, so the index lookup is
          // skipped and the set stays empty.
          if (_cursorPostTagColumns.getColumnCount() > 0) {
            final int _nameIndex = _cursorPostTagColumns.getColumnIndex("name");
            while (_cursorPostTagColumns.moveToNext()) {
              _existingColumnsPostTag.add(_cursorPostTagColumns.getString(_nameIndex));
            }
          }
        } finally {
          _cursorPostTagColumns.close();
        }
        // Read the stored CREATE statement to compare the FTS options.
        final Cursor _cursorPostTagSql = _db.query("SELECT * FROM sqlite_master WHERE `name` = 'post_tag'");
        // When sqlite_master has no post_tag row, the SQL is taken as an empty string instead of
        // reading a row that is not there.
        final String _sqlPostTag;
        try {
          _sqlPostTag = _cursorPostTagSql.moveToFirst() ? _cursorPostTagSql.getString(_cursorPostTagSql.getColumnIndexOrThrow("sql")) : "";
        } finally {
          _cursorPostTagSql.close();
        }
        // Extracts the module options, such as the tokenizer, from the stored SQL so that a table
        // built with different FTS options fails even when its columns match.
        final Set<String> _optionsPostTag = FtsTableInfo.parseOptions(_sqlPostTag);
        final FtsTableInfo _existingPostTag = new FtsTableInfo("post_tag", _existingColumnsPostTag, _optionsPostTag);
        if (! _infoPostTag.equals(_existingPostTag)) {
          return new RoomOpenHelper.ValidationResult(false, "post_tag(com.zenrato.shachi.data.model.PostTag).\n"
                  + " Expected:\n" + _infoPostTag + "\n"
                  + " Found:\n" + _existingPostTag);
        }
        // Primary key positions follow PRIMARY KEY(name, server_id): name is 1 and server_id is 2.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(3);
        _columnsTag.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsTag.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsTag.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTag.add(new TableInfo.ForeignKey("server", "CASCADE", "CASCADE", Arrays.asList("server_id"), Arrays.asList("server_id")));
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(1);
        _indicesTag.add(new TableInfo.Index("index_tag_server_id", false, Arrays.asList("server_id"), Arrays.asList("ASC")));
        final TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "tag");
        if (! _infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "tag(com.zenrato.shachi.data.model.Tag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(4);
        // This key column is spelled searchHistoryId in camel case, unlike the snake-case columns
        // elsewhere; any rename must change the DDL and this check together.
        _columnsSearchHistory.put("searchHistoryId", new TableInfo.Column("searchHistoryId", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsSearchHistory.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSearchHistory.add(new TableInfo.ForeignKey("server", "CASCADE", "CASCADE", Arrays.asList("server_id"), Arrays.asList("server_id")));
        // Three indices are expected: the unique index on tags and server_id, and single-column
        // indices on server_id and created_at.
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(3);
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_tags_server_id", true, Arrays.asList("tags","server_id"), Arrays.asList("ASC","ASC")));
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_server_id", false, Arrays.asList("server_id"), Arrays.asList("ASC")));
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_created_at", false, Arrays.asList("created_at"), Arrays.asList("ASC")));
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.zenrato.shachi.data.model.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Views are compared by their full stored SQL text, so even a whitespace change in the
        // CREATE VIEW statement counts as a mismatch.
        final ViewInfo _infoServerView = new ViewInfo("server_view", "CREATE VIEW `server_view` AS SELECT server.*, selected_server.server_id IS NOT NULL AS selected, GROUP_CONCAT(blacklisted_tag.tags, ',') AS blacklisted_tags FROM server LEFT JOIN selected_server ON server.server_id = selected_server.server_id LEFT JOIN server_blacklisted_tag_cross_ref ON server.server_id = server_blacklisted_tag_cross_ref.server_id LEFT JOIN blacklisted_tag ON server_blacklisted_tag_cross_ref.blacklisted_tag_id = blacklisted_tag.blacklisted_tag_id GROUP BY server.server_id");
        // Read the stored definition of the view, if it exists.
        final Cursor _cursorServerView = _db.query("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = 'server_view'");
        // Built from the sqlite_master row when one exists, taking the name from column 0 and the
        // SQL from column 1.
        final ViewInfo _existingServerView;
        try {
          if (_cursorServerView.moveToFirst()) {
            _existingServerView = new ViewInfo(_cursorServerView.getString(0), _cursorServerView.getString(1));
          } else {
            // A missing view is recorded with null SQL, which cannot equal the expected definition
            // and so reports the view as absent.
            _existingServerView = new ViewInfo("server_view", null);
          }
        } finally {
          _cursorServerView.close();
        }
        if (! _infoServerView.equals(_existingServerView)) {
          return new RoomOpenHelper.ValidationResult(false, "server_view(com.zenrato.shachi.data.model.ServerView).\n"
                  + " Expected:\n" + _infoServerView + "\n"
                  + " Found:\n" + _existingServerView);
        }
        // Reached only when every table, the FTS table and the view matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Drops every table and the view, then tells each registered callback that its data was
      // destroyed. Tables are dropped before the view that reads them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `server`");
        _db.execSQL("DROP TABLE IF EXISTS `selected_server`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `saved_search`");
        _db.execSQL("DROP TABLE IF EXISTS `blacklisted_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `server_blacklisted_tag_cross_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `post_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `tag`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP VIEW IF EXISTS `server_view`");
        // The callbacks list is read once into a local and may be null when none were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Only notifies callbacks. The schema itself was already built by createAllTables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // Without this, the foreign keys (and their cascades) are not enforced and no observer is told of a change.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened handle on the database instance, which the tracker set up below is
        // initialised against.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so that later writes to the watched
        // tables reach observers.
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Drops the FTS content-sync triggers before migration statements run, so that changes to
      // the tables do not fire them partway through.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do after a migration in this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "8fb50e1ac1c8e61a073eff8166a6ee95");
    // createOpenHelper throws before building the helper if the configuration has no context.
    final Context _context = configuration.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Uses the configured database name, and routes SQLite's create, upgrade and open events
    // through the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper _helper = new FrameworkSQLiteOpenHelper(_context, configuration.name, _openCallback, false, false);
    return _helper;
  }

  /**
   * Deletes every row from all nine tables in one transaction, then compacts the file. It must not
   * be called on the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks until commit, so deleting a parent such as server before its
      // children does not fail partway through the list.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `server`");
      _db.execSQL("DELETE FROM `selected_server`");
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `saved_search`");
      _db.execSQL("DELETE FROM `blacklisted_tag`");
      _db.execSQL("DELETE FROM `server_blacklisted_tag_cross_ref`");
      // Rows in the FTS virtual table are cleared like the others. The view needs no statement
      // because it holds no data.
      _db.execSQL("DELETE FROM `post_tag`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `search_history`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a DELETE throws. Without setTransactionSuccessful the
      // deletes are rolled back.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so that the following VACUUM works on the main
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells the tracker which tables to watch and how to map derived tables. A write to
   * post_tag_content is reported as post_tag, and a change to any of the four joined tables is
   * reported to observers of server_view.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("post_tag", "post_tag_content");
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    // These four tables are exactly the ones that server_view joins; a new join in the view needs
    // its table added here.
    HashSet<String> _tables = new HashSet<String>(4);
    _tables.add("server");
    _tables.add("selected_server");
    _tables.add("server_blacklisted_tag_cross_ref");
    _tables.add("blacklisted_tag");
    _viewTables.put("server_view", _tables);
    // The nine names must match the tables created in createAllTables, or changes to a missing
    // table reach no observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "server","selected_server","favorite","saved_search","blacklisted_tag","server_blacklisted_tag_cross_ref","post_tag","tag","search_history");
  }

  /**
   * Maps each DAO type to the type converters it needs. Every entry is an empty list, so none of
   * them needs a converter.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchDao.class, Collections.emptyList());
    _typeConvertersMap.put(DataSource.class, Collections.emptyList());
    _typeConvertersMap.put(SavedSearchDao.class, Collections.emptyList());
    _typeConvertersMap.put(BlacklistedTagDao.class, Collections.emptyList());
    _typeConvertersMap.put(TagDao.class, Collections.emptyList());
    _typeConvertersMap.put(SearchHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * The returned set is empty, so no auto-migration spec has to be supplied.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No migrations are provided.
  @Override
  public final List<Migration> e() {
    // Arrays.asList with no arguments gives an empty fixed-size list, so adding to the result
    // throws UnsupportedOperationException.
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation. The unlocked read of the volatile field returns the cached
   * object without locking. The second null check inside synchronized(this) keeps two threads that
   * both saw null from each constructing a BlacklistedTagDaoImpl.
   */
  @Override
  public final BlacklistedTagDao blacklistedTagDao() {
    if (savedSearchDao != null) {
      return savedSearchDao;
    } else {
      synchronized(this) {
        if(savedSearchDao == null) {
          savedSearchDao = new BlacklistedTagDaoImpl(this);
        }
        return savedSearchDao;
      }
    }
  }

  /**
   * Same lazy pattern: the Converters built with this database is cached in selectedServerDao and
   * returned as a DataSource.
   */
  @Override
  public final DataSource favoriteDao() {
    if (selectedServerDao != null) {
      return selectedServerDao;
    } else {
      synchronized(this) {
        if(selectedServerDao == null) {
          selectedServerDao = new Converters(this);
        }
        return selectedServerDao;
      }
    }
  }

  /**
   * Same lazy pattern: the SavedSearchDaoImpl is cached in the field named favoriteDao.
   */
  @Override
  public final SavedSearchDao savedSearchDao() {
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        if(favoriteDao == null) {
          favoriteDao = new SavedSearchDaoImpl(this);
        }
        return favoriteDao;
      }
    }
  }

  /**
   * Same lazy pattern, using the field of the same name as the method.
   */
  @Override
  public final SearchHistoryDao searchHistoryDao() {
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return searchHistoryDao;
      }
    }
  }

  /**
   * Same lazy pattern: the ServerDao built with this database is cached in the field named tagDao
   * and returned as a SearchDao.
   */
  @Override
  public final SearchDao serverDao() {
    if (tagDao != null) {
      return tagDao;
    } else {
      synchronized(this) {
        if(tagDao == null) {
          tagDao = new ServerDao(this);
        }
        return tagDao;
      }
    }
  }

  /**
   * Same lazy pattern: the TagDaoImpl is cached in the field named serverDao. All six accessors
   * lock on this same instance, so a first call to one can briefly wait on a first call to
   * another.
   */
  @Override
  public final TagDao tagDao() {
    if (serverDao != null) {
      return serverDao;
    } else {
      synchronized(this) {
        if(serverDao == null) {
          serverDao = new TagDaoImpl(this);
        }
        return serverDao;
      }
    }
  }
}
