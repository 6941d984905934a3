// Stand-in: proto.FieldNumber.Impl stands for kotlinx.serialization.protobuf.ProtoNumber.Impl
// (kotlinx-serialization-protobuf), a synthetic class that Java cannot name; it implements the ProtoNumber annotation
// itself.
package proto;

import java.lang.annotation.Annotation;

import kotlinx.serialization.protobuf.ProtoNumber;

public final class FieldNumber {
    private FieldNumber() {
    }

    public static final class Impl implements ProtoNumber {
        private final int number;

        public Impl(int number) {
            this.number = number;
        }

        @Override
        public int number() {
            return number;
        }

        @Override
        public Class<? extends Annotation> annotationType() {
            return ProtoNumber.class;
        }
    }
}
