// Bridge: rtp.RtpMediaSource hands on to com.google.android.exoplayer2.upstream.DataSpec (exoplayer-datasource).
package rtp;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class RtpMediaSource {
    public final DataSpec dataSpec;

    public RtpMediaSource(Uri uri) {
        dataSpec = new DataSpec(uri);
    }
}
