// Stand-in: androidx.activity.e holds R8 outlines of StringBuilder calls (java.lang), no library class.
package androidx.activity;

public final class e {
    private e() {
    }

    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }

    public static String a(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
