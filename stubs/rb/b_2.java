// Bridge: rb.b_2 hands on to kotlinx.serialization.json.JsonArray (kotlinx-serialization-json), which it wraps.
package rb;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class b_2 extends h_2 {
    public b_2(List<? extends h_2> content) {
        super(new JsonArray(elements(content)));
    }

    b_2(JsonArray array) {
        super(array);
    }

    private static List<JsonElement> elements(List<? extends h_2> content) {
        List<JsonElement> elements = new ArrayList<>(content.size());
        for (h_2 wrapper : content) {
            elements.add(wrapper.element);
        }
        return elements;
    }
}
