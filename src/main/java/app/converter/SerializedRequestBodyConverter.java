/*
 * Converts an outgoing value into a body through the serializer's serialize, using the contentType
 * and saver fixed when the object is built.
 */
package app.converter;

import lc.f_2;

import nb.j_2;

import wb.s_2;

public final class SerializedRequestBodyConverter<T> implements f_2 {
    public final s_2 contentType;
    public final j_2<T> saver;
    public final BodySerializer serializer;

    public SerializedRequestBodyConverter(s_2 contentType,
                                          nb.b_2 saver,
                                          BodySerializer serializer) {
        this.contentType = contentType;
        this.saver = saver;
        this.serializer = serializer;
    }

    @Override
    public final Object a(Object value) {
        // The class implements f_2 as a raw type, so value arrives as Object and is not checked
        // against T here.
        return serializer.serialize(contentType, saver, value);
    }
}
