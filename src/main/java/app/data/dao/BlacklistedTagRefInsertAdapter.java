package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;
import j1.k_2;
import app.model.BlacklistedTagRef;

/**
 * Binds a BlacklistedTagRef into server_blacklisted_tag_cross_ref. REPLACE makes a link already stored a no-op
 * instead of a failure.
 */
public final class BlacklistedTagRefInsertAdapter extends k_2 {
   public BlacklistedTagRefInsertAdapter(AppDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      // The column order must match the bind indexes below: 1 is server_id and 2 is
      // blacklisted_tag_id.
      return "INSERT OR REPLACE INTO `server_blacklisted_tag_cross_ref` (`server_id`,`blacklisted_tag_id`) VALUES (?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      BlacklistedTagRef ref = (BlacklistedTagRef)value;
      // Both ids must already exist in their tables for the link to point at real rows.
      statement.bindLong(1, (long)ref.serverId);
      statement.bindLong(2, (long)ref.blacklistedTagId);
   }
}
