// Bridge: rb.d_2 hands on to kotlinx.serialization.json.JsonBuilder (kotlinx-serialization-json). The sources set its
// flags as fields: d is isLenient, c ignoreUnknownKeys, h coerceInputValues; a9.e.d hands them on to the builder.
package rb;

import kotlinx.serialization.json.JsonBuilder;

public final class d_2 {
    public boolean c;
    public boolean d;
    public boolean h;

    public d_2(JsonBuilder builder) {
        c = builder.getIgnoreUnknownKeys();
        d = builder.isLenient();
        h = builder.getCoerceInputValues();
    }
}
