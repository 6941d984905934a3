// Bridge: u5.a_2 hands on to com.google.android.exoplayer2.metadata.Metadata (exoplayer-common).
package u5;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public final class a_2 {
    public final Metadata metadata;

    public a_2(List<? extends Metadata.Entry> entries) {
        metadata = new Metadata(entries);
    }

    // Bridge: u5.a_2.b_2 hands on to com.google.android.exoplayer2.metadata.Metadata.Entry (exoplayer-common).
    public interface b_2 extends Metadata.Entry {
    }
}
