// Stand-in: e1.e is androidx.collection.ContainerHelpers (collection), package-private: its binary search.
package e1;

public final class e {
    private e() {
    }

    /** The index of value in the first size sorted keys, or the bitwise complement of where it would go. */
    public static int b(long[] keys, int size, long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = keys[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
