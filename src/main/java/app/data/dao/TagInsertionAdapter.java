/*
 * Supplies an INSERT OR IGNORE statement for the tag table and binds a Tag's name, type and
 * serverId, so a row that conflicts on a unique or key constraint is skipped silently. The type
 * enum is stored as a fixed name picked by its ordinal.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrato.shachi.data.database.AppDatabase;
import j1.k_2;
import app.model.Tag;
import app.model.TagType;

public final class TagInsertionAdapter extends k_2 {
   public final TagDaoImpl converters;

   public TagInsertionAdapter(TagDaoImpl converters, AppDatabase db) {
      super(db);
      this.converters = converters;
   }

   @Override
   public final String createQuery() {
      return "INSERT OR IGNORE INTO `tag` (`name`,`type`,`server_id`) VALUES (?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      Tag tag = (Tag)value;
      if(tag.name == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, tag.name);
      }

      TagType type = tag.type;
      String typeName;
      if(type == null) {
         statement.bindNull(2);
      } else {
         // The mapping uses declaration position: ordinal 3 is stored as "Character" and ordinal 6
         // as "Unknown", so reordering TagType's constants changes the stored names, and any
         // ordinal above 6 throws IllegalArgumentException.
         switch(type.ordinal()) {
         case 0:
            typeName = "General";
            break;
         case 1:
            typeName = "Artist";
            break;
         case 2:
            typeName = "Copyright";
            break;
         case 3:
            typeName = "Character";
            break;
         case 4:
            typeName = "Metadata";
            break;
         case 5:
            typeName = "Deprecated";
            break;
         case 6:
            typeName = "Unknown";
            break;
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
         }

         statement.bindString(2, typeName);
      }

      // serverId is a primitive and always bound, so every tag row carries a server id.
      statement.bindLong(3, (long)tag.serverId);
   }
}
