package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;
import j1.k_2;
import app.model.BlacklistedTag;

/**
 * Binds a BlacklistedTag into the blacklisted_tag table. An id of 0 becomes a new id; REPLACE makes a stored id
 * (an edited tag) overwrite its row.
 */
public final class BlacklistedTagInsertAdapter extends k_2 {
   public BlacklistedTagInsertAdapter(AppDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      // nullif turns id 0 into NULL, so SQLite assigns a new id; id 7 replaces row 7.
      return "INSERT OR REPLACE INTO `blacklisted_tag` (`blacklisted_tag_id`,`tags`) VALUES (nullif(?, 0),?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      BlacklistedTag blacklistedTag = (BlacklistedTag)value;
      statement.bindLong(1, (long)blacklistedTag.blacklistedTagId);
      // bindString throws on null, so tags must never be null.
      statement.bindString(2, blacklistedTag.tags);
   }
}
