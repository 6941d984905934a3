/*
 * Supplies delete SQL keyed by searchHistoryId and binds that id as argument 1; no other field of
 * the SearchHistory is read.
 */
package app.data.dao;

import app.model.SearchHistory;

import com.zenrato.shachi.data.database.AppDatabase;

public final class SearchHistoryDeleteAdapter extends j1.k_2 {
   public SearchHistoryDeleteAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String b() {
      return "DELETE FROM `search_history` WHERE `searchHistoryId` = ?";
   }

   @Override
   public final void d(o1.f_2 statement, Object value) {
      statement.R(1, ((SearchHistory) value).searchHistoryId);
   }
}
