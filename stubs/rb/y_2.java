// Bridge: rb.y_2 hands on to kotlinx.serialization.json.JsonPrimitive (kotlinx-serialization-json), which it wraps.
package rb;

import kotlinx.serialization.json.JsonPrimitive;

public class y_2 extends h_2 {
    public final JsonPrimitive primitive;

    public y_2(JsonPrimitive primitive) {
        super(primitive);
        this.primitive = primitive;
    }

    public final String c() {
        return primitive.getContent();
    }

    public final boolean d() {
        return primitive.isString();
    }
}
