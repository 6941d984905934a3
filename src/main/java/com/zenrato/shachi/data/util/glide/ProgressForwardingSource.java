/*
 * Counts the bytes that pass through a wrapped source and reports the running total to the
 * response body's listener after every read.
 */
package com.zenrato.shachi.data.util.glide;

import ic.d_2;
import ic.f_2;
import ic.i_2;

public final class ProgressForwardingSource extends i_2 {
    public long totalBytesRead;

    public final GlideModule.ProgressResponseBody responseBody;

    @Override
    public final long K(d_2 sink, long byteCount) {
        final long bytesRead = super.K(sink, 8192L);
        // A result of -1 adds nothing and marks the read as done. Reads of 8192, 1000 and then -1
        // report 8192, then 9192, then 9192 with done set to true.
        this.totalBytesRead += bytesRead != -1L ? bytesRead : 0;
        responseBody.listener.onProgress(responseBody.url, this.totalBytesRead, responseBody.body.a(), bytesRead == -1L);
        return bytesRead;
    }

    public ProgressForwardingSource(GlideModule.ProgressResponseBody body, f_2 source) {
        super(source);
        this.responseBody = body;
    }
}
