// Stand-in: ua.e stands for the annotation kotlin.coroutines.jvm.internal.DebugMetadata (kotlin-stdlib), with its
// element names; an annotation cannot hand on, and only debuggers read it.
package ua;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface e {
    int v() default 1;

    String f() default "";

    int[] l() default {};

    String[] n() default {};

    String[] s() default {};

    int[] i() default {};

    String m() default "";

    String c() default "";
}
