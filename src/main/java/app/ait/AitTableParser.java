/*
 * Parses one table section from a ByteBuffer into a list of AitEntry values. Only a first byte of
 * 116 is handled; any other table id, or a section with no complete entry, returns null. Each
 * entry's descriptors are scanned for a base URL (tag 2, protocol 3) and a path (tag 21), and the
 * entry is kept only when both are found, joined in that order.
 */
package app.ait;

import h5.y_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import s8.c_2;

import u5.d_2;

public final class AitTableParser extends android.support.v4.media.a_2 {
    public AitTableParser() {
        super();
    }

    @Override
    public final u5.a_2 F0(d_2 tableID, ByteBuffer packetBytes) {
        byte tableId = packetBytes.get();
        u5.a_2 result = null;
        if (tableId == 116) {
            byte[] data = packetBytes.array();
            int limit = packetBytes.limit();
            y_2 bits = new y_2(limit, data);
            bits.m(12);
            int sectionLength = bits.g(12);
            // The last 4 units of the section are excluded and the end is capped at the buffer
            // limit; for example d()=3, sectionLength=100, limit=80 gives min(99, 80)=80.
            int sectionEnd = Math.min((bits.d() + sectionLength) - 4, limit);
            bits.m(44);
            int descriptorsLength = bits.g(12);
            bits.n(descriptorsLength);
            bits.m(16);
            ArrayList entries = new ArrayList();
            // Entries are read only while d() plus 9 stays within sectionEnd, so a trailing
            // fragment too short for an entry header is ignored.
            while (bits.d() + 9 <= sectionEnd) {
                bits.m(48);
                int controlCode = bits.g(8);
                bits.m(4);
                int descriptorsEnd = Math.min(bits.g(12) + bits.d(), sectionEnd);
                String baseUrl = null;
                String urlPath = null;
                while (bits.d() + 2 <= descriptorsEnd) {
                    int descriptorTag = bits.g(8);
                    int descriptorEnd = bits.g(8) + bits.d();
                    // A descriptor claiming to run past its entry's descriptor area ends the scan
                    // for this entry.
                    if (descriptorEnd > descriptorsEnd) {
                        break;
                    }
                    if (descriptorTag == 2) {
                        if (descriptorEnd - bits.d() < 3) {
                            // A tag 2 descriptor with fewer than 3 units left cannot hold the
                            // protocol id and the field after it, so it is skipped whole.
                            bits.k(descriptorEnd * 8);
                            continue;
                        }
                        int protocolId = bits.g(16);
                        bits.m(8);
                        if (protocolId == 3) {
                            while (bits.d() < descriptorEnd) {
                                int urlLength = bits.g(8);
                                // The URL must end strictly before descriptorEnd, leaving room for
                                // the extension count read after it.
                                if (bits.d() + urlLength >= descriptorEnd) {
                                    break;
                                }
                                byte[] urlBytes = new byte[urlLength];
                                bits.i(urlBytes, urlLength);
                                // A later URL in the same or another tag 2 descriptor replaces an
                                // earlier one.
                                baseUrl = new String(urlBytes, c_2.a);
                                int extensionCount = bits.g(8);
                                for (int i = 0; i < extensionCount; i++) {
                                    if (bits.d() >= descriptorEnd) {
                                        break;
                                    }
                                    int extensionLength = bits.g(8);
                                    if (bits.d() + extensionLength > descriptorEnd) {
                                        break;
                                    }
                                    bits.n(extensionLength);
                                }
                            }
                        }
                    } else if (descriptorTag == 21) {
                        byte[] pathBytes = new byte[descriptorEnd - bits.d()];
                        bits.i(pathBytes, descriptorEnd - bits.d());
                        urlPath = new String(pathBytes, c_2.a);
                    }
                    // Continue at the next descriptor
                    bits.k(descriptorEnd * 8);
                }
                bits.k(descriptorsEnd * 8);
                // An entry needs both url parts
                if (baseUrl != null && urlPath != null) {
                    entries.add(new AitEntry(baseUrl.concat(urlPath), controlCode));
                }
            }
            if (!entries.isEmpty()) {
                result = new u5.a_2(entries);
            }
        }
        return result;
    }
}
