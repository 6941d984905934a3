/*
 * Supplies the insert-or-replace SQL for search_history and binds a SearchHistory's four fields to
 * its arguments in column order.
 */
package app.data.dao;

import app.model.SearchHistory;

import com.zenrato.shachi.data.database.AppDatabase;

public final class SearchHistoryInsertAdapter extends j1.k_2 {
   public SearchHistoryInsertAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String b() {
      // nullif(?, 0) sends an id of 0 as NULL, while any other id, such as 5, is written as given.
      return "INSERT OR REPLACE INTO `search_history` (`searchHistoryId`,`server_id`,`tags`,`created_at`) VALUES (nullif(?, 0),?,?,?)";
   }

   @Override
   public final void d(o1.f_2 statement, Object value) {
      SearchHistory searchHistory = (SearchHistory) value;
      statement.R(1, searchHistory.searchHistoryId);
      statement.R(2, searchHistory.serverId);
      String tags = searchHistory.tags;
      if (tags == null) {
         statement.C(3);
      } else {
         statement.b0(tags, 3);
      }

      statement.R(4, searchHistory.createdAt);
   }
}
