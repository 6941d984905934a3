// Bridge: j1.s_2 hands on to androidx.room.RoomDatabase (room-runtime).
package j1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.zenrato.shachi.data.database.AppDatabase;

import java.util.List;
import java.util.Map;

public abstract class s_2 extends RoomDatabase {
    public void b() {
        beginTransaction();
    }

    public void l() {
        setTransactionSuccessful();
    }

    public void i() {
        endTransaction();
    }

    /** The database's migrations; Room reads them through getAutoMigrations. */
    public List<Migration> e() {
        return super.getAutoMigrations(getAutoMigrationSpecs());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return e();
    }

    /**
     * RoomDatabase.Builder, in the form the build folded it: the database class and its file name are fixed (the
     * name was lost with the build and is chosen here, once).
     */
    public static final class a_2<T extends s_2> {
        public static final String NAME = "shachi.db";

        private final RoomDatabase.Builder<AppDatabase> builder;

        public a_2(Context context) {
            builder = Room.databaseBuilder(context, AppDatabase.class, NAME);
        }

        @SuppressWarnings("unchecked")
        public T a() {
            return (T) builder.build();
        }
    }
}
