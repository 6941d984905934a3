// Bridge: androidx.fragment.app.x0 hands on to androidx.room.CoroutinesRoom (room-ktx) in H, G, B; R8 merged other
// classes' members into this holder too.
package androidx.fragment.app;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class x0 {
    private x0() {
    }

    /** CoroutinesRoom.execute for the writes, which run in a transaction (the dropped inTransaction is true). */
    public static <R> Object H(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** CoroutinesRoom.execute for the one-shot queries (the dropped inTransaction is false). */
    public static <R> Object G(RoomDatabase db, CancellationSignal signal, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    public static <R> Flow<R> B(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable<R> callable) {
        return CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable);
    }
}
