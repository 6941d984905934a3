// Bridge: ic.r_2 hands on to okio.RealBufferedSource (okio), which is internal: made through okio.Okio.buffer.
package ic;

import okio.Okio;
import okio.Source;

public final class r_2 extends f_2 {
    public r_2(Source source) {
        super(Okio.buffer(source));
    }
}
