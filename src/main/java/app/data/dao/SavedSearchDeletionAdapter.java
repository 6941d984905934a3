/*
 * Deletes saved_search rows one at a time by id: b supplies the SQL with a single placeholder, and
 * d gives position 1 and the row's savedSearchId to the statement.
 */
package app.data.dao;

import com.zenrato.shachi.data.database.AppDatabase;

import app.model.SavedSearch;

public final class SavedSearchDeletionAdapter extends j1.k_2 {
  public SavedSearchDeletionAdapter(final AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    return "DELETE FROM `saved_search` WHERE `saved_search_id` = ?";
  }

  @Override
  public final void d(final o1.f_2 statement, final Object value) {
    statement.R(1, ((SavedSearch) value).savedSearchId);
  }
}
