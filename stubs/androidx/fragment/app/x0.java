// Bridge: androidx.fragment.app.x0 hands on to kotlinx.serialization.builtins.BuiltinSerializersKt
// (kotlinx-serialization-core), kotlin.collections.CollectionsKt (kotlin-stdlib), androidx.room.CoroutinesRoom
// (room-ktx) in H, G, B and kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core) in X; R8 merged these classes'
// members into this holder.
package androidx.fragment.app;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class x0 {
    private x0() {
    }

    /** serializer.nullable */
    public static <T> NullableSerializer<T> O(KSerializer<T> serializer) {
        return new NullableSerializer<>(BuiltinSerializersKt.getNullable(serializer));
    }

    /** ListSerializer(element), typed as the list type that the caller names. */
    @SuppressWarnings("unchecked")
    public static <E, L extends List<? extends E>> KSerializer<L> h(KSerializer<E> element) {
        return (KSerializer<L>) (KSerializer<?>) BuiltinSerializersKt.ListSerializer(element);
    }

    public static <T> List<T> a0(T element) {
        return CollectionsKt.listOf(element);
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

    /**
     * launch$default(scope, context, start, block, mask): bit 1 of the mask leaves the context at EmptyCoroutineContext,
     * bit 2 the start at DEFAULT.
     */
    public static Job X(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // Unlike launch$default, which takes a CoroutineStart, the start comes as an index into
        // CoroutineStart.values(), and it is read only when bit 2 is clear.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    /** The nullable serializer, under the serializer names that the callers store it by. */
    public static final class NullableSerializer<T> implements nb.b_2<T> {
        private final KSerializer<T> serializer;

        NullableSerializer(KSerializer<T> serializer) {
            this.serializer = serializer;
        }

        @Override
        public SerialDescriptor a() {
            return serializer.getDescriptor();
        }

        @Override
        public T b(pb.c_2 decoder) {
            return serializer.deserialize(decoder.decoder);
        }

        @Override
        public void c(pb.d_2 encoder, T value) {
            serializer.serialize(encoder.encoder, value);
        }
    }
}
