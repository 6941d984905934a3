// Bridge: q.e hands on to androidx.collection.LongSparseArray (collection); its fields k, l, n stand in for the
// private mGarbage, mKeys, mSize that R8 inlined reads of: e() (gc) brings them up to date after h or i.
package q;

import androidx.collection.LongSparseArray;

/**
 * Inherited remove and delete leave k unset, though LongSparseArray sets mGarbage there.
 */
public final class e<E> extends LongSparseArray<E> {
    /** Whether l and n are behind the keys (mGarbage). */
    public boolean k = true;

    /** The keys in order, as of the last e() (mKeys). */
    public long[] l = new long[0];

    /** The number of keys in l (mSize). */
    public int n;

    public e() {
        super();
    }

    public e(int initialCapacity) {
        super(initialCapacity);
    }

    public void e() {
        n = size();
        l = new long[n];
        for (int index = 0; index < n; index++) {
            l[index] = keyAt(index);
        }
        k = false;
    }

    public E f(long key, E valueIfKeyNotFound) {
        return get(key, valueIfKeyNotFound);
    }

    public long g(int index) {
        return keyAt(index);
    }

    public void h(long key, E value) {
        put(key, value);
        k = true;
    }

    public void i(e<? extends E> other) {
        putAll(other);
        k = true;
    }

    public int j() {
        return size();
    }

    public E l(int index) {
        return valueAt(index);
    }
}
