// Bridge: rb.u_2 hands on to kotlinx.serialization.json.JsonNull (kotlinx-serialization-json), which it wraps.
package rb;

import kotlinx.serialization.json.JsonNull;

public final class u_2 extends y_2 {
    public static final u_2 INSTANCE = new u_2();

    private u_2() {
        super(JsonNull.INSTANCE);
    }
}
