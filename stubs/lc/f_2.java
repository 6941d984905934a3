// Bridge: lc.f_2 hands on to retrofit2.Converter (retrofit).
package lc;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public interface f_2<F, T> extends Converter<F, T> {
    T a(F value);

    @Override
    default T convert(F value) throws IOException {
        return a(value);
    }

    // Bridge: lc.f_2.a_2 hands on to retrofit2.Converter.Factory (retrofit).
    abstract class a_2 extends Converter.Factory {
        public f_2<?, ?> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, b0_2 retrofit) {
            return null;
        }

        public f_2<wb.b0_2, ?> b(Type type, Annotation[] annotations, b0_2 retrofit) {
            return null;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return (Converter<?, RequestBody>) a(type, parameterAnnotations, methodAnnotations, new b0_2(retrofit));
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            f_2<wb.b0_2, ?> converter = b(type, annotations, new b0_2(retrofit));
            return converter == null ? null : body -> converter.a(new wb.b0_2(body));
        }
    }
}
