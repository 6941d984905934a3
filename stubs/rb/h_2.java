// Bridge: rb.h_2 hands on to kotlinx.serialization.json.JsonElement (kotlinx-serialization-json).
// JsonElement is sealed, so this wraps one; the subclasses wrap its kinds.
package rb;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class h_2 {
    public final JsonElement element;

    h_2(JsonElement element) {
        this.element = element;
    }

    /** The wrapper of the element's kind. */
    static h_2 of(JsonElement element) {
        if (element instanceof JsonNull) {
            return u_2.INSTANCE;
        }
        if (element instanceof JsonPrimitive) {
            return new y_2((JsonPrimitive) element);
        }
        if (element instanceof JsonObject) {
            return new w_2((JsonObject) element);
        }
        return new b_2((JsonArray) element);
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
