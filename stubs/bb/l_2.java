// Bridge: bb.l_2 hands on to kotlin.jvm.internal.Lambda (kotlin-stdlib).
package bb;

import kotlin.jvm.internal.Lambda;

public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
