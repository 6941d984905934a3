// Stand-in: nb.c_2 is kotlinx.serialization.UnknownFieldException (kotlinx-serialization-core), which is final: it
// is a SerializationException with the same message.
package nb;

import kotlinx.serialization.SerializationException;

public final class c_2 extends SerializationException {
    public c_2(int index) {
        super("An unknown field for index " + index);
    }
}
