// Bridge: ic.d_2 hands on to okio.Buffer (okio).
package ic;

import okio.Buffer;

public final class d_2 {
    public final Buffer buffer;

    public d_2(Buffer buffer) {
        this.buffer = buffer;
    }
}
