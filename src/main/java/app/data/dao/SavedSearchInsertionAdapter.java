package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;
import j1.k_2;
import app.model.SavedSearch;

/**
 * Binds a SavedSearch into the saved_search table. An id of 0 becomes a new id; REPLACE makes a stored id (an
 * edited search) overwrite its row.
 */
public final class SavedSearchInsertionAdapter extends k_2 {
   public SavedSearchInsertionAdapter(AppDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `saved_search` (`saved_search_id`,`tags`,`saved_search_title`,`server_id`,`saved_search_order`,`date_added`) VALUES (nullif(?, 0),?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      SavedSearch savedSearch = (SavedSearch)value;
      statement.bindLong(1, (long)savedSearch.savedSearchId);
      // Tags are bound before the title here, the reverse of the save statement, following this
      // column list.
      statement.bindString(2, savedSearch.tags);
      statement.bindString(3, savedSearch.title);
      statement.bindLong(4, (long)savedSearch.serverId);
      statement.bindLong(5, (long)savedSearch.order);
      // The stored dateAdded is written as given; only the save path stamps the current time.
      statement.bindLong(6, savedSearch.dateAdded);
   }
}
