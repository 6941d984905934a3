// Bridge: j1.k_2 hands on to androidx.room.EntityInsertionAdapter and androidx.room.EntityDeletionOrUpdateAdapter
// (room-runtime), which R8 merged into this one class: it wraps one of each, both built on the subclass's query.
package j1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import o1.f_2;

public abstract class k_2 {
    private final EntityInsertionAdapter<Object> insertion;

    private final EntityDeletionOrUpdateAdapter<Object> deletionOrUpdate;

    public k_2(RoomDatabase database) {
        insertion = new EntityInsertionAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return k_2.this.createQuery();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                k_2.this.bind(statement, entity);
            }
        };
        deletionOrUpdate = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return k_2.this.createQuery();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                k_2.this.bind(statement, entity);
            }
        };
    }

    // A subclass gives its query and its binding under the real names or the mangled ones (b, d); each form
    // hands on to the other, so it overrides one of each pair.
    public String createQuery() {
        return b();
    }

    public String b() {
        return createQuery();
    }

    public void bind(SupportSQLiteStatement statement, Object value) {
        d(new f_2(statement), value);
    }

    public void d(f_2 statement, Object value) {
        bind(statement.statement, value);
    }

    public f_2 a() {
        return new f_2(insertion.acquire());
    }

    public void c(f_2 statement) {
        insertion.release(statement.statement);
    }

    public void f(Object value) {
        insertion.insert(value);
    }

    public int e(Object value) {
        return deletionOrUpdate.handle(value);
    }
}
