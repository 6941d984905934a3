// Bridge: pa.j_2 hands on to kotlin.collections.CollectionsKt (kotlin-stdlib).
package pa;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    public static int n0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
