/*
 * Records one search as a tag string, a server id, a creation timestamp and an id, plus a nested
 * serializer that writes the four fields by index and rebuilds them through a presence-mask
 * constructor. Decoding collects whichever fields arrive and marks each in a bit mask. It then
 * requires serverId, tags and createdAt while letting searchHistoryId default to 0. Encoding can
 * leave out an id of 0, so that default survives a round trip.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import qb.h0_2;
import qb.k1_2;
import qb.p0_2;
import qb.y_2;
import qb.z0_2;

@nb.h_2
public final class SearchHistory {
    public static final SearchHistoryCompanion Companion = new SearchHistoryCompanion();
    public final long createdAt;
    public final int searchHistoryId;
    public final int serverId;
    public final String tags;

    /**
     * seenMask has bit 1 for searchHistoryId, 2 for serverId, 4 for tags and 8 for createdAt, each
     * set by the decoder when it reads that field.
     */
    public SearchHistory(int seenMask, int searchHistoryId, int serverId, String tags, long createdAt) {
        // 14 is 2|4|8, the three required fields. Example: mask 15 or 14 passes; mask 7 lacks
        // createdAt, 7 & 14 = 6, and construction stops at a9.e.t.
        if (14 != (seenMask & 14)) {
            a9.e.t(seenMask, 14, SearchHistorySerializer.descriptor);
            throw null;
        }
        // Without bit 1 the id falls back to 0, the same value the encoder may leave out.
        if ((seenMask & 1) == 0) {
            this.searchHistoryId = 0;
        } else {
            this.searchHistoryId = searchHistoryId;
        }
        this.serverId = serverId;
        this.tags = tags;
        this.createdAt = createdAt;
    }

    public static final class SearchHistoryCompanion {
        public final nb.b_2<SearchHistory> serializer() {
            return SearchHistorySerializer.INSTANCE;
        }
    }

    public static final class SearchHistorySerializer implements y_2 {
        public static final SearchHistorySerializer INSTANCE = new SearchHistorySerializer();
        public static final z0_2 descriptor;

        static {
            z0_2 classDescriptor = new z0_2("com.example.shachi.data.model.SearchHistory", INSTANCE, 4);
            // Only searchHistoryId is flagged true here, matching the one field the decoder allows
            // to be missing.
            classDescriptor.l("searchHistoryId", true);
            classDescriptor.l("serverId", false);
            classDescriptor.l("tags", false);
            classDescriptor.l("createdAt", false);
            descriptor = classDescriptor;
        }

        public ob.e a() {
            return descriptor;
        }

        public void c(pb.d_2 encoder, Object value) {
            SearchHistory searchHistory = (SearchHistory) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(searchHistory, "value");
            z0_2 desc = descriptor;
            pb.b_2 output = encoder.b_5(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            boolean encodeId = true;
            // The id is skipped only when output.Z(desc, 0) is false and the id is still 0; a
            // nonzero id is always written.
            if (!output.Z(desc, 0)) {
                if (searchHistory.searchHistoryId == 0) {
                    encodeId = false;
                }
            }
            if (encodeId) {
                output.J(0, searchHistory.searchHistoryId, desc);
            }
            // The remaining fields go out in descriptor index order 1 to 3, the indices the
            // decoder's loop dispatches on.
            output.J(1, searchHistory.serverId, desc);
            output.r(2, searchHistory.tags, desc);
            output.x0(3, searchHistory.createdAt, desc);
            output.d(desc);
        }

        public Object b(pb.c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 desc = descriptor;
            pb.a_2 input = decoder.b(desc);
            input.D();
            int seenMask = 0;
            int searchHistoryId = 0;
            int serverId = 0;
            String tags = null;
            long createdAt = 0L;
            boolean readMore = true;
            // Loops until input.q(desc) yields -1, treating each other result as a field index;
            // fields may arrive in any order, and a repeated index overwrites the earlier value
            // while its bit stays set.
            while (readMore) {
                int index = input.q(desc);
                if (index == -1) {
                    readMore = false;
                } else if (index == 0) {
                    searchHistoryId = input.E(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    serverId = input.E(desc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    tags = input.s(desc, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    createdAt = input.x(desc, 3);
                    seenMask |= 8;
                } else {
                    // An index beyond 3 is rejected with nb.c_2 carrying that index.
                    throw new nb.c_2(index);
                }
            }
            input.d(desc);
            return new SearchHistory(seenMask, searchHistoryId, serverId, tags, createdAt);
        }

        public void e() {
        }

        public nb.b_2<?>[] d() {
            // One entry per element, in the descriptor's index order 0 to 3.
            return new nb.b_2[]{h0_2.a, h0_2.a, k1_2.a, p0_2.a};
        }
    }

    /**
     * The parameter order is id, serverId, createdAt, tags, which differs from the field order, so
     * positional calls must follow it.
     */
    public SearchHistory(int searchHistoryId, int serverId, long createdAt, String tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.searchHistoryId = searchHistoryId;
        this.serverId = serverId;
        this.tags = tags;
        this.createdAt = createdAt;
    }

    public SearchHistory(int serverId, String tags, long createdAt) {
        // Builds an entry with id 0, the value the serializer can omit and the mask constructor
        // defaults to.
        this(0, serverId, createdAt, tags);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistory)) {
            return false;
        }
        SearchHistory searchHistory = (SearchHistory) obj;
        // All four fields count, so two entries with the same tags and server but a different id
        // or timestamp are unequal.
        if (this.searchHistoryId != searchHistory.searchHistoryId) {
            return false;
        }
        if (this.serverId != searchHistory.serverId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, searchHistory.tags)) {
            return false;
        }
        if (this.createdAt == searchHistory.createdAt) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (((((Integer.hashCode(this.searchHistoryId) * 31) + Integer.hashCode(this.serverId)) * 31) + this.tags.hashCode()) * 31) + Long.hashCode(this.createdAt);
    }

    public String toString() {
        return "SearchHistory(searchHistoryId=" + this.searchHistoryId + ", serverId=" + this.serverId + ", tags=" + this.tags + ", createdAt=" + this.createdAt + ')';
    }
}
