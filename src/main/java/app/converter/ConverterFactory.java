/*
 * Supplies converters in both directions for one mediaType and serializer. a gives a
 * SerializedRequestBodyConverter that turns values into y_2 bodies, and b gives a
 * RequestBodyConverter that turns wb.b0_2 bodies into values.
 */
package app.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import lc.b0_2;
import lc.f_2;

import wb.s_2;
import wb.y_2;

public final class ConverterFactory extends f_2.a_2 {
    public final s_2 mediaType;
    public final BodySerializer serializer;

    public ConverterFactory(s_2 mediaType, BodySerializer.JsonBodySerializer serializer) {
        this.mediaType = mediaType;
        this.serializer = serializer;
    }

    @Override
    public final f_2<?, y_2> a(Type type,
                               Annotation[] annotations,
                               Annotation[] methodAnnotations,
                               b0_2 retrofit) {
        // The loader is built only from the serializer's json().a() and the requested type;
        // neither annotation array nor retrofit is read.
        nb.b_2 loader = c0.b_2.T(serializer.json().a(), type);
        return new SerializedRequestBodyConverter<>(mediaType, loader, serializer);
    }

    @Override
    public final f_2<wb.b0_2, ?> b(Type type,
                                   Annotation[] annotations,
                                   b0_2 retrofit) {
        nb.b_2 loader = c0.b_2.T(serializer.json().a(), type);
        return new RequestBodyConverter<>(loader, serializer);
    }
}
