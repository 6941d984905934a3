// Bridge: android.support.v4.media.a_2 hands on to com.google.android.exoplayer2.metadata.SimpleMetadataDecoder (exoplayer-extractor).
package android.support.v4.media;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;

import java.nio.ByteBuffer;

import u5.d_2;

public abstract class a_2 extends SimpleMetadataDecoder {
    public abstract u5.a_2 F0(d_2 inputBuffer, ByteBuffer buffer);

    @Override
    protected final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        u5.a_2 metadata = F0(new d_2(inputBuffer), buffer);
        return metadata == null ? null : metadata.metadata;
    }
}
