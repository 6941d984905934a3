/*
 * Through e(), creates an r_2 over a ProgressForwardingSource that reads the original body's k()
 * source. ProgressResponseBody passes this factory to oa.k_2 for its bufferedSource$delegate.
 */
package com.zenrato.shachi.data.util.glide;

import ab.a_2;

import bb.l_2;

import ic.r_2;

public final class ProgressSourceFactory extends l_2 implements a_2 {
    public final GlideModule.ProgressResponseBody responseBody;

    @Override
    public final Object e() {
        return new r_2(new ProgressForwardingSource(responseBody, responseBody.body.k()));
    }

    public ProgressSourceFactory(GlideModule.ProgressResponseBody body) {
        super(0);
        this.responseBody = body;
    }
}
