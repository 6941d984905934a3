// Bridge: o1.f_2 hands on to androidx.sqlite.db.SupportSQLiteStatement (sqlite): it wraps one.
package o1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    /** The wrapped statement, for the bridges that hand it to Room. */
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void R(int index, long value) {
        statement.bindLong(index, value);
    }

    public void C(int index) {
        statement.bindNull(index);
    }

    public void b0(String value, int index) {
        statement.bindString(index, value);
    }

    public long i0() {
        return statement.executeInsert();
    }
}
