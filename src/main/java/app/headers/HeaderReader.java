/*
 * Reads header lines from source until it reaches an empty line and collects them into a p_2. A
 * character budget runs across all the lines and is passed to each Q call.
 */
package app.headers;

import kotlin.jvm.internal.Intrinsics;

import ib.m_2;

import ic.f_2;

import java.io.EOFException;

import wb.p_2;

public final class HeaderReader {
    public final f_2 source;

    // Number of header bytes that may still be read.
    public long limit;

    public HeaderReader(f_2 source) {
        this.source = source;
        this.limit = 256L * 1024L;
    }

    public final p_2 readHeaders() throws java.io.IOException {
        p_2.a_2 headers = new p_2.a_2();
        while (true) {
            String line = this.source.Q(this.limit);
            // The budget drops by each line's length. Starting from 262144, a 100-character line
            // leaves 262044 for the next Q call.
            this.limit -= (long) line.length();
            if (!(line.length() != 0)) break;
            int index = m_2.v0(line, ':', 1, false, 4);

            if (index != -1) {
                // For the line Foo:bar with index 3, the name is Foo and the value is bar; the
                // colon belongs to neither.
                String name = line.substring(0, index);
                Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                String value = line.substring(index + 1);
                Intrinsics.checkNotNullExpressionValue(value, "(this as java.lang.String).substring(startIndex)");
                headers.b(name, value);
            } else if (line.charAt(0) == ':') {
                // A leading ':' marks a header with an empty name.
                String value = line.substring(1);
                Intrinsics.checkNotNullExpressionValue(value, "(this as java.lang.String).substring(startIndex)");
                headers.b("", value);
            } else {
                // Any other line is kept whole as the value of a header with an empty name.
                headers.b("", line);
            }
        }
        return headers.c();
    }
}
