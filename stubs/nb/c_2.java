// Stand-in: nb.c_2 stands for kotlinx.serialization.UnknownFieldException (kotlinx-serialization-core), a final
// class that cannot be extended; it is the same SerializationException with the library's message.
package nb;

import kotlinx.serialization.SerializationException;

public final class c_2 extends SerializationException {
    public c_2(int index) {
        super("An unknown field for index " + index);
    }
}
