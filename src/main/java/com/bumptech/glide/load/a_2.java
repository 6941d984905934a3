/*
 * Asks an ordered list of header parsers for an image's orientation or type and returns the first
 * answer that is not -1 or UNKNOWN. a and b read a stream, and c reads a ByteBuffer. A null input,
 * an empty list, or a list in which no parser answers yields -1 or UNKNOWN.
 */
package com.bumptech.glide.load;

import f2.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import l2.w_2;

public final class a_2 {

    public static int a(b_2 byteArrayPool, InputStream is, List<ImageHeaderParser> parsers)
            throws IOException {
        if (is == null) {
            return -1;
        }

        // A stream without mark support is replaced by a w_2 built over the stream and
        // byteArrayPool, because every parser call is followed by reset.
        if (!is.markSupported()) {
            is = new w_2(is, byteArrayPool);
        }

        // Each parser may read up to this many bytes before the stream is reset.
        is.mark(5242880);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation;
            try {
                orientation = parser.getOrientation(is, byteArrayPool);
            } finally {
                // Reset sits in finally, so each parser starts at the marked position. The stream
                // is also rewound when a parser throws, before the exception leaves this method.
                is.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType b(
            b_2 byteArrayPool,
            InputStream is,
            List<ImageHeaderParser> parsers)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new w_2(is, byteArrayPool);
        }

        // Each parser may read up to this many bytes before the stream is reset.
        is.mark(5242880);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType c(
            List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // Nothing is rewound here; each parser receives the same buffer object.
            ImageHeaderParser.ImageType type = parser.getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

}
