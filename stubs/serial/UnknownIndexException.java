// Stand-in: serial.UnknownIndexException stands for kotlinx.serialization.UnknownFieldException
// (kotlinx-serialization-core), a final class that cannot be extended; it is the same SerializationException with the
// library's message.
package serial;

import kotlinx.serialization.SerializationException;

public final class UnknownIndexException extends SerializationException {
    public UnknownIndexException(int index) {
        super("An unknown field for index " + index);
    }
}
