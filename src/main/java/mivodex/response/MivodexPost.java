/*
 * Holds one decoded Mivodex post and, through Companion.serializer(), the MivodexPostSerializer
 * that converts it. Decoding in b loops over the indices input.q yields until -1, stores each
 * value in a local and sets bit 1 << index in seen. The constructor then keeps each value whose
 * bit is set and puts the field's default in place of the rest. Encoding in c writes, in index
 * order, each field that differs from its default, and d lists one child serializer per index.
 * equals, hashCode and toString cover all 23 fields.
 */
package mivodex.response;

import androidx.fragment.app.x0;

import java.time.ZonedDateTime;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import qb.h0_2;
import qb.k1_2;
import qb.y_2;
import qb.z0_2;

import serializers.ZonedDateTimeSerializer;

/**
 * Model of one post of a listing; absent fields decode to 0, an empty string or null. createdAt is ISO-8601 text with
 * an offset.
 */
@nb.h_2
public final class MivodexPost {

  public static final Companion Companion = new Companion();

  /**
   * id, width and height are primitives that default to 0. The Integer and Boolean fields stay
   * null when absent, so a missing value is distinguishable from 0 or false.
   */
  public final int id;

  public final int width;

  public final String previewUrl;

  public final String tags;

  public final Integer score;

  public final String fileUrl;

  public final String sampleUrl;

  public final String hash;

  public final Integer parentId;

  public final Boolean hasChildren;

  public final Boolean hasNotes;

  public final String rating;

  public final String source;

  public final int height;

  public final Integer fileSize;

  public final String owner;

  public final Integer sampleWidth;

  public final Integer sampleHeight;

  /**
   * Decoded and encoded through ZonedDateTimeSerializer; null when the key is absent.
   */
  public final ZonedDateTime createdAt;

  public final String md5;

  public final String previewFileUrl;

  public final Boolean isDeleted;

  public final Boolean isPending;

  // Each bit of seen marks a field that was present in the decoded input.
  public MivodexPost(int seen, int id, int width, String previewUrl, String tags, Integer score, String fileUrl, String sampleUrl, String hash, Integer parentId, Boolean hasChildren, Boolean hasNotes, String rating, String source, int height, Integer fileSize, String owner, Integer sampleWidth, Integer sampleHeight, ZonedDateTime createdAt, String md5, String previewFileUrl, Boolean isDeleted, Boolean isPending) {
    // Bit n stands for descriptor index n. For example, input with only id, tags and rating gives
    // seen = 1 + 8 + 2048 = 2057, which keeps those three and leaves width 0, fileUrl "" and every
    // nullable field null.
    this.id = (seen & 1) == 0 ? 0 : id;
    this.width = (seen & 2) == 0 ? 0 : width;
    this.previewUrl = (seen & 4) == 0 ? null : previewUrl;
    // tags, fileUrl and rating get "" rather than null when their bit is clear, so an absent key
    // never leaves them null.
    this.tags = (seen & 8) == 0 ? "" : tags;
    this.score = (seen & 16) == 0 ? null : score;
    this.fileUrl = (seen & 32) == 0 ? "" : fileUrl;
    this.sampleUrl = (seen & 64) == 0 ? null : sampleUrl;
    this.hash = (seen & 128) == 0 ? null : hash;
    this.parentId = (seen & 256) == 0 ? null : parentId;
    this.hasChildren = (seen & 512) == 0 ? null : hasChildren;
    this.hasNotes = (seen & 1024) == 0 ? null : hasNotes;
    this.rating = (seen & 2048) == 0 ? "" : rating;
    this.source = (seen & 4096) == 0 ? null : source;
    this.height = (seen & 8192) == 0 ? 0 : height;
    this.fileSize = (seen & 16384) == 0 ? null : fileSize;
    this.owner = (seen & 32768) == 0 ? null : owner;
    this.sampleWidth = (seen & 65536) == 0 ? null : sampleWidth;
    this.sampleHeight = (seen & 131072) == 0 ? null : sampleHeight;
    this.createdAt = (seen & 262144) == 0 ? null : createdAt;
    this.md5 = (seen & 524288) == 0 ? null : md5;
    this.previewFileUrl = (seen & 1048576) == 0 ? null : previewFileUrl;
    this.isDeleted = (seen & 2097152) == 0 ? null : isDeleted;
    this.isPending = (seen & 4194304) == 0 ? null : isPending;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MivodexPost)) {
      return false;
    }
    MivodexPost other = (MivodexPost) obj;
    // Compares every field, with Objects.equals for the boxed and reference ones. createdAt uses
    // ZonedDateTime.equals, so the same instant with a different offset or zone counts as
    // different.
    return id == other.id
        && width == other.width
        && Objects.equals(previewUrl, other.previewUrl)
        && Objects.equals(tags, other.tags)
        && Objects.equals(score, other.score)
        && Objects.equals(fileUrl, other.fileUrl)
        && Objects.equals(sampleUrl, other.sampleUrl)
        && Objects.equals(hash, other.hash)
        && Objects.equals(parentId, other.parentId)
        && Objects.equals(hasChildren, other.hasChildren)
        && Objects.equals(hasNotes, other.hasNotes)
        && Objects.equals(rating, other.rating)
        && Objects.equals(source, other.source)
        && height == other.height
        && Objects.equals(fileSize, other.fileSize)
        && Objects.equals(owner, other.owner)
        && Objects.equals(sampleWidth, other.sampleWidth)
        && Objects.equals(sampleHeight, other.sampleHeight)
        && Objects.equals(createdAt, other.createdAt)
        && Objects.equals(md5, other.md5)
        && Objects.equals(previewFileUrl, other.previewFileUrl)
        && Objects.equals(isDeleted, other.isDeleted)
        && Objects.equals(isPending, other.isPending);
  }

  @Override
  public final int hashCode() {
    // Hashes the same 23 fields equals compares, so equal posts hash alike; the int fields are
    // boxed for the varargs call.
    return Objects.hash(id, width, previewUrl, tags, score, fileUrl, sampleUrl, hash, parentId, hasChildren, hasNotes, rating, source, height, fileSize, owner, sampleWidth, sampleHeight, createdAt, md5, previewFileUrl, isDeleted, isPending);
  }

  @Override
  public final String toString() {
    // Every field is printed, nulls as "null", with tags and URLs in full.
    return "MivodexPost(id=" + this.id + ", width=" + this.width + ", previewUrl=" + this.previewUrl + ", tags=" + this.tags + ", score=" + this.score + ", fileUrl=" + this.fileUrl + ", sampleUrl=" + this.sampleUrl + ", hash=" + this.hash + ", parentId=" + this.parentId + ", hasChildren=" + this.hasChildren + ", hasNotes=" + this.hasNotes + ", rating=" + this.rating + ", source=" + this.source + ", height=" + this.height + ", fileSize=" + this.fileSize + ", owner=" + this.owner + ", sampleWidth=" + this.sampleWidth + ", sampleHeight=" + this.sampleHeight + ", createdAt=" + this.createdAt + ", md5=" + this.md5 + ", previewFileUrl=" + this.previewFileUrl + ", isDeleted=" + this.isDeleted + ", isPending=" + this.isPending + ")";
  }

  public static final class Companion {
    public final nb.b_2<MivodexPost> serializer() {
      return MivodexPostSerializer.INSTANCE;
    }
  }

  public static final class MivodexPostSerializer implements y_2 {
    public static final MivodexPostSerializer INSTANCE = new MivodexPostSerializer();
    /**
     * Built once in the static block and shared by a(), c and b.
     */
    public static final z0_2 descriptor;

    static {
      // 23 optional fields, each identified by its position here. The seen bits, the order in d()
      // and the branches of c and b all use these positions, so a field must sit at the same index
      // in all of them. 23 bits fit in the int mask.
      z0_2 desc = new z0_2("com.example.shachi.data.model.response.MivodexPost", INSTANCE, 23);
      desc.l("id", true);
      desc.l("width", true);
      desc.l("previewUrl", true);
      desc.l("tags", true);
      desc.l("score", true);
      desc.l("fileUrl", true);
      desc.l("sampleUrl", true);
      desc.l("hash", true);
      desc.l("parentId", true);
      desc.l("hasChildren", true);
      desc.l("hasNotes", true);
      desc.l("rating", true);
      desc.l("source", true);
      desc.l("height", true);
      desc.l("fileSize", true);
      desc.l("owner", true);
      desc.l("sampleWidth", true);
      desc.l("sampleHeight", true);
      desc.l("createdAt", true);
      desc.l("md5", true);
      desc.l("previewFileUrl", true);
      desc.l("isDeleted", true);
      desc.l("isPending", true);
      descriptor = desc;
    }

    @Override
    public final ob.e a() {
      return descriptor;
    }

    @Override
    public final void c(pb.d_2 encoder, Object obj) {
      MivodexPost value = (MivodexPost) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      z0_2 desc = descriptor;
      pb.b_2 output = encoder.b_5(desc);
      // Fields are written only when not at their default (0, "" or null), unless the output asks for defaults.
      if (output.Z(desc, 0) || value.id != 0) {
        output.J(0, value.id, desc);
      }
      // For example, a post with id 5, width 0 and tags "a b" gets id and tags written and width
      // skipped, unless output.Z returns true for index 1.
      if (output.Z(desc, 1) || value.width != 0) {
        output.J(1, value.width, desc);
      }
      if (output.Z(desc, 2) || value.previewUrl != null) {
        output.X(desc, 2, k1_2.a, value.previewUrl);
      }
      // String fields that default to "" are compared by value, so only text other than "" is
      // written without the output's request.
      if (output.Z(desc, 3) || !Intrinsics.areEqual(value.tags, "")) {
        output.r(3, value.tags, desc);
      }
      if (output.Z(desc, 4) || value.score != null) {
        output.X(desc, 4, h0_2.a, value.score);
      }
      if (output.Z(desc, 5) || !Intrinsics.areEqual(value.fileUrl, "")) {
        output.r(5, value.fileUrl, desc);
      }
      if (output.Z(desc, 6) || value.sampleUrl != null) {
        output.X(desc, 6, k1_2.a, value.sampleUrl);
      }
      if (output.Z(desc, 7) || value.hash != null) {
        output.X(desc, 7, k1_2.a, value.hash);
      }
      if (output.Z(desc, 8) || value.parentId != null) {
        output.X(desc, 8, h0_2.a, value.parentId);
      }
      if (output.Z(desc, 9) || value.hasChildren != null) {
        output.X(desc, 9, qb.h_2.a, value.hasChildren);
      }
      if (output.Z(desc, 10) || value.hasNotes != null) {
        output.X(desc, 10, qb.h_2.a, value.hasNotes);
      }
      if (output.Z(desc, 11) || !Intrinsics.areEqual(value.rating, "")) {
        output.r(11, value.rating, desc);
      }
      if (output.Z(desc, 12) || value.source != null) {
        output.X(desc, 12, k1_2.a, value.source);
      }
      if (output.Z(desc, 13) || value.height != 0) {
        output.J(13, value.height, desc);
      }
      if (output.Z(desc, 14) || value.fileSize != null) {
        output.X(desc, 14, h0_2.a, value.fileSize);
      }
      if (output.Z(desc, 15) || value.owner != null) {
        output.X(desc, 15, k1_2.a, value.owner);
      }
      if (output.Z(desc, 16) || value.sampleWidth != null) {
        output.X(desc, 16, h0_2.a, value.sampleWidth);
      }
      if (output.Z(desc, 17) || value.sampleHeight != null) {
        output.X(desc, 17, h0_2.a, value.sampleHeight);
      }
      if (output.Z(desc, 18) || value.createdAt != null) {
        // createdAt is written through ZonedDateTimeSerializer, like the other nullable fields,
        // only when set or requested.
        output.X(desc, 18, ZonedDateTimeSerializer.INSTANCE, value.createdAt);
      }
      if (output.Z(desc, 19) || value.md5 != null) {
        output.X(desc, 19, k1_2.a, value.md5);
      }
      if (output.Z(desc, 20) || value.previewFileUrl != null) {
        output.X(desc, 20, k1_2.a, value.previewFileUrl);
      }
      if (output.Z(desc, 21) || value.isDeleted != null) {
        output.X(desc, 21, qb.h_2.a, value.isDeleted);
      }
      if (output.Z(desc, 22) || value.isPending != null) {
        output.X(desc, 22, qb.h_2.a, value.isPending);
      }
      output.d(desc);
    }

    @Override
    public final void e() {
    }

    /**
     * The six entries not passed through x0.O are id, width, tags, fileUrl, rating and height, the
     * fields whose defaults are not null; every other field's serializer goes through x0.O.
     */
    @Override
    public final nb.b_2<?>[] d() {
      // Order must match descriptor indices.
      return new nb.b_2[]{h0_2.a, h0_2.a, x0.O(k1_2.a), k1_2.a, x0.O(h0_2.a), k1_2.a, x0.O(k1_2.a), x0.O(k1_2.a), x0.O(h0_2.a), x0.O(qb.h_2.a), x0.O(qb.h_2.a), k1_2.a, x0.O(k1_2.a), h0_2.a, x0.O(h0_2.a), x0.O(k1_2.a), x0.O(h0_2.a), x0.O(h0_2.a), x0.O(ZonedDateTimeSerializer.INSTANCE), x0.O(k1_2.a), x0.O(k1_2.a), x0.O(qb.h_2.a), x0.O(qb.h_2.a)};
    }

    @Override
    public final Object b(pb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      z0_2 desc = descriptor;
      pb.a_2 input = decoder.b(desc);
      input.D();
      int seen = 0;
      // The int and nullable locals start at the defaults the constructor would give. tags,
      // fileUrl and rating start null, but when their bits stay clear the constructor replaces
      // them with "".
      int id = 0;
      int width = 0;
      Object previewUrl = null;
      String tags = null;
      Object score = null;
      String fileUrl = null;
      Object sampleUrl = null;
      Object hash = null;
      Object parentId = null;
      Object hasChildren = null;
      Object hasNotes = null;
      String rating = null;
      Object source = null;
      int height = 0;
      Object fileSize = null;
      Object owner = null;
      Object sampleWidth = null;
      Object sampleHeight = null;
      Object createdAt = null;
      Object md5 = null;
      Object previewFileUrl = null;
      Object isDeleted = null;
      Object isPending = null;
      boolean reading = true;
      // Input order is free; an unknown index throws.
      while (reading) {
        // -1 ends the loop; each index from 0 to 22 reads its own field and sets bit 1 << index,
        // e.g. index 18 sets 262144.
        int index = input.q(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          // The primitive ints are read with input.E and the three non-null strings with input.s;
          // the nullable fields use input.I with the serializer d() lists for them.
          id = input.E(desc, 0);
          seen |= 1;
        } else if (index == 1) {
          width = input.E(desc, 1);
          seen |= 2;
        } else if (index == 2) {
          // The current local is passed back into input.I; if a key appears twice, the local holds
          // the later read.
          previewUrl = input.I(desc, 2, k1_2.a, previewUrl);
          seen |= 4;
        } else if (index == 3) {
          tags = input.s(desc, 3);
          seen |= 8;
        } else if (index == 4) {
          score = input.I(desc, 4, h0_2.a, score);
          seen |= 16;
        } else if (index == 5) {
          fileUrl = input.s(desc, 5);
          seen |= 32;
        } else if (index == 6) {
          sampleUrl = input.I(desc, 6, k1_2.a, sampleUrl);
          seen |= 64;
        } else if (index == 7) {
          hash = input.I(desc, 7, k1_2.a, hash);
          seen |= 128;
        } else if (index == 8) {
          parentId = input.I(desc, 8, h0_2.a, parentId);
          seen |= 256;
        } else if (index == 9) {
          hasChildren = input.I(desc, 9, qb.h_2.a, hasChildren);
          seen |= 512;
        } else if (index == 10) {
          hasNotes = input.I(desc, 10, qb.h_2.a, hasNotes);
          seen |= 1024;
        } else if (index == 11) {
          rating = input.s(desc, 11);
          seen |= 2048;
        } else if (index == 12) {
          source = input.I(desc, 12, k1_2.a, source);
          seen |= 4096;
        } else if (index == 13) {
          height = input.E(desc, 13);
          seen |= 8192;
        } else if (index == 14) {
          fileSize = input.I(desc, 14, h0_2.a, fileSize);
          seen |= 16384;
        } else if (index == 15) {
          owner = input.I(desc, 15, k1_2.a, owner);
          seen |= 32768;
        } else if (index == 16) {
          sampleWidth = input.I(desc, 16, h0_2.a, sampleWidth);
          seen |= 65536;
        } else if (index == 17) {
          sampleHeight = input.I(desc, 17, h0_2.a, sampleHeight);
          seen |= 131072;
        } else if (index == 18) {
          // createdAt is read with ZonedDateTimeSerializer, so its text form is whatever that
          // serializer accepts.
          createdAt = input.I(desc, 18, ZonedDateTimeSerializer.INSTANCE, createdAt);
          seen |= 262144;
        } else if (index == 19) {
          md5 = input.I(desc, 19, k1_2.a, md5);
          seen |= 524288;
        } else if (index == 20) {
          previewFileUrl = input.I(desc, 20, k1_2.a, previewFileUrl);
          seen |= 1048576;
        } else if (index == 21) {
          isDeleted = input.I(desc, 21, qb.h_2.a, isDeleted);
          seen |= 2097152;
        } else if (index == 22) {
          isPending = input.I(desc, 22, qb.h_2.a, isPending);
          seen |= 4194304;
        } else {
          throw new nb.c_2(index);
        }
      }
      // The locals are cast back to their field types and passed with seen to the constructor,
      // which decides per bit whether each value is kept.
      input.d(desc);
      return new MivodexPost(seen, id, width, (String) previewUrl, tags, (Integer) score, fileUrl, (String) sampleUrl, (String) hash, (Integer) parentId, (Boolean) hasChildren, (Boolean) hasNotes, rating, (String) source, height, (Integer) fileSize, (String) owner, (Integer) sampleWidth, (Integer) sampleHeight, (ZonedDateTime) createdAt, (String) md5, (String) previewFileUrl, (Boolean) isDeleted, (Boolean) isPending);
    }
  }
}
