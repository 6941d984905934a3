// Bridge: h5.y_2 hands on to com.google.android.exoplayer2.util.ParsableBitArray (exoplayer-common).
package h5;

import com.google.android.exoplayer2.util.ParsableBitArray;

public final class y_2 {
    public final ParsableBitArray bits;

    public y_2(int limit, byte[] data) {
        bits = new ParsableBitArray(data, limit);
    }

    public int d() {
        return bits.getBytePosition();
    }

    public int g(int numBits) {
        return bits.readBits(numBits);
    }

    public void i(byte[] buffer, int length) {
        bits.readBytes(buffer, 0, length);
    }

    public void k(int position) {
        bits.setPosition(position);
    }

    public void m(int numBits) {
        bits.skipBits(numBits);
    }

    public void n(int length) {
        bits.skipBytes(length);
    }
}
