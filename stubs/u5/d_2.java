// Bridge: u5.d_2 hands on to com.google.android.exoplayer2.metadata.MetadataInputBuffer (exoplayer-extractor).
package u5;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

public final class d_2 {
    public final MetadataInputBuffer buffer;

    public d_2(MetadataInputBuffer buffer) {
        this.buffer = buffer;
    }
}
