// Stand-in: ub.c_2.a_2 stands for kotlinx.serialization.protobuf.ProtoNumber.Impl (kotlinx-serialization-protobuf),
// a synthetic class that Java cannot name; it implements the ProtoNumber annotation itself.
package ub;

import java.lang.annotation.Annotation;

import kotlinx.serialization.protobuf.ProtoNumber;

public final class c_2 {
    private c_2() {
    }

    public static final class a_2 implements ProtoNumber {
        private final int number;

        public a_2(int number) {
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
