package app.api;

import b7.p_2;

import qb.z0_2;

public final class TextHelper implements p_2.a_2 {
    public TextHelper(d5.b_2.a_2 context, long value) {}

    /**
     * Passes the url and flag to the builder, then installs a new instance built from the index.
     */
    public static void configure(generated.ClassDescriptor builder, String url, boolean createForSecondApi, int index) {
        builder.l(url, createForSecondApi);
        builder.m(new ub.c_2.a_2(index));
    }

    /**
     * Appends the code then the message and returns the whole builder content, including anything
     * it held before.
     */
    public static String appendToStringBuilder(StringBuilder builder, int code, String message) {
        builder.append(code);
        builder.append(message);
        return builder.toString();
    }

    public static String appendCharToStringBuilder(StringBuilder builder, String message, char code) {
        builder.append(message);
        builder.append(code);
        return builder.toString();
    }

    @Override
    public void c(Object builder) {
        d5.b_2 builder1 = (d5.b_2) builder;
        builder1.getClass();
    }
}
