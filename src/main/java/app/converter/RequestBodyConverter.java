/*
 * Converts a b0_2 body into a T by passing it, together with the adapter built for T, to the
 * serializer's deserialize.
 */
package app.converter;

import lc.f_2;

import wb.b0_2;

public final class RequestBodyConverter<T> implements f_2<b0_2, T> {
    public final nb.a_2<T> adapter;
    public final BodySerializer serializer;

    public RequestBodyConverter(nb.b_2 adapter, BodySerializer serializer) {
        this.adapter = adapter;
        this.serializer = serializer;
    }

    @Override
    public final T a(b0_2 value) {
        return serializer.deserialize(adapter, value);
    }
}
