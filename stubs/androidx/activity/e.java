// Stand-in: androidx.activity.e is an R8 outline of new StringBuilder(String) (java.lang), no library class.
package androidx.activity;

public final class e {
    private e() {
    }

    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
