// Bridge: rb.w_2 hands on to kotlinx.serialization.json.JsonObject (kotlinx-serialization-json), which it wraps.
package rb;

import kotlinx.serialization.json.JsonObject;

public final class w_2 extends h_2 {
    public w_2(JsonObject object) {
        super(object);
    }
}
