// Bridge: m1.c_2 hands on to androidx.room.util.DBUtil (room-runtime).
package m1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import j1.x;

public final class c_2 {
    private c_2() {
    }

    public static Cursor a(RoomDatabase db, x query, boolean maybeCopy) {
        return DBUtil.query(db, query.query, maybeCopy, null);
    }
}
