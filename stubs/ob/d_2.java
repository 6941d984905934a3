// Bridge: ob.d_2 hands on to kotlinx.serialization.descriptors.PrimitiveKind (kotlinx-serialization-core), a sealed
// class; its kinds are named through nested holders.
package ob;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class d_2 {
    private d_2() {
    }

    /** PrimitiveKind.STRING. */
    public static final class i_2 {
        public static final PrimitiveKind.STRING a = PrimitiveKind.STRING.INSTANCE;

        private i_2() {
        }
    }
}
