package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;
import j1.k_2;
import app.model.BlacklistedTag;

/**
 * Deletes a blacklisted tag by its id alone; its links to servers go with it through the cascade.
 */
public final class BlacklistedTagDeleteAdapter extends k_2 {
   public BlacklistedTagDeleteAdapter(AppDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      // Only the id is bound, so a copy holding stale tags text still deletes the row.
      return "DELETE FROM `blacklisted_tag` WHERE `blacklisted_tag_id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      // Any other value type fails here with ClassCastException.
      statement.bindLong(1, (long)((BlacklistedTag)value).blacklistedTagId);
   }
}
