/*
 * Static helpers for building strings and descriptor elements, plus a p_2.a_2 callback that only
 * checks its argument.
 */
package app.api;

import b7.p_2;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import qb.z0_2;

public final class TextHelper implements p_2.a_2 {
    /**
     * Both arguments are ignored.
     */
    public TextHelper(d5.b_2.a_2 context, long value) {}

    /**
     * Adds the element name to the descriptor (optional when isOptional is true), then gives it the
     * ProtoNumber annotation that carries protoNumber.
     */
    public static void configure(PluginGeneratedSerialDescriptor descriptor, String name, boolean isOptional, int protoNumber) {
        descriptor.addElement(name, isOptional);
        descriptor.pushAnnotation(new ub.c_2.a_2(protoNumber));
    }

    /**
     * Appends code, then message, and returns the builder's whole text, so earlier contents stay
     * in front: "E", 404, " Not found" gives "E404 Not found".
     */
    public static String appendToStringBuilder(StringBuilder builder, int code, String message) {
        builder.append(code);
        builder.append(message);
        return builder.toString();
    }

    /**
     * Works like the method above, but message comes first, then code.
     */
    public static String appendCharToStringBuilder(StringBuilder builder, String message, char code) {
        builder.append(message);
        builder.append(code);
        return builder.toString();
    }

    @Override
    public void c(Object builder) {
        // The cast throws for other types and getClass throws for null; nothing else happens.
        d5.b_2 builder1 = (d5.b_2) builder;
        builder1.getClass();
    }
}
