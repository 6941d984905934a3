// Bridge: rb.r_2 hands on to kotlinx.serialization.json.JsonLiteral (kotlinx-serialization-json), which it wraps.
package rb;

import kotlinx.serialization.json.JsonLiteral;

public final class r_2 extends y_2 {
    public r_2(Object body, boolean isString) {
        super(new JsonLiteral(body, isString, null));
    }
}
