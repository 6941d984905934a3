// Bridge: j1.x hands on to androidx.room.RoomSQLiteQuery (room-runtime), which is final: it wraps one.
package j1;

import androidx.room.RoomSQLiteQuery;

public final class x {
    /** The wrapped query, for the bridges that hand it to Room. */
    public final RoomSQLiteQuery query;

    private x(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static x k(String sql, int argumentCount) {
        return new x(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void R(int index, long value) {
        query.bindLong(index, value);
    }

    public void C(int index) {
        query.bindNull(index);
    }

    public void b0(String value, int index) {
        query.bindString(index, value);
    }

    public void s() {
        query.release();
    }
}
