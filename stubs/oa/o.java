// Bridge: oa.o hands on to kotlin.Unit (kotlin-stdlib). Where the sources use it as a type, they name kotlin.Unit.
package oa;

import kotlin.Unit;

public final class o {
    public static final Unit a = Unit.INSTANCE;

    private o() {
    }
}
