// Bridge: media.ByteReader hands on to com.google.android.exoplayer2.util.ParsableByteArray (exoplayer-common).
package media;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ByteReader {
    public final ParsableByteArray array;

    public ByteReader(ParsableByteArray array) {
        this.array = array;
    }

    public int getLimit() {
        return array.limit();
    }

    public int getPosition() {
        return array.getPosition();
    }

    public void setPosition(int position) {
        array.setPosition(position);
    }

    public int readInt() {
        return array.readInt();
    }

    public int readUnsignedByte() {
        return array.readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        array.readBytes(buffer, offset, length);
    }
}
