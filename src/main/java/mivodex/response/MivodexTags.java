/*
 * Holds a list of MivodexTag, a type string defaulting to "", and three optional Integer values
 * (count, offset, limit), and bases equality, hashing and text on all five. The nested
 * MivodexTagsSerializer writes index 0 through MivodexTagSerializerAdapter, index 1 as a string,
 * and indices 2 to 4 through h0_2.a. Each is written only when it differs from its default or Z
 * returns true for that index. Its b method reads fields by index in any order and sets one bit
 * per field in seen. The six-argument constructor keeps only the flagged values and falls back to
 * null or "" for the rest. MivodexTagResponse uses this serializer for its tags field.
 */
package mivodex.response;

import androidx.fragment.app.x0;

import c1.p_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import qb.h0_2;
import qb.k1_2;
import qb.y_2;
import qb.z0_2;

@nb.h_2
public final class MivodexTags {

  public static final Companion Companion = new Companion();

  /**
   * Read at index 0 through MivodexTagSerializerAdapter, which hands the MivodexTag serializer to
   * ListTransformer.
   */
  public final List<MivodexTag> tag;

  public final String type;

  public final Integer count;

  public final Integer offset;

  public final Integer limit;

  /**
   * type starts as "" rather than null, so its default differs from that of the four other fields.
   */
  public MivodexTags() {
    tag = null;
    type = "";
    count = null;
    offset = null;
    limit = null;
  }

  // Each bit of seen marks a field that was present in the decoded input.
  public MivodexTags(int seen, List tag, String type, Integer count, Integer offset, Integer limit) {
    if ((seen & 0) != 0) {
      a9.e.t(seen, 0, MivodexTagsSerializer.descriptor);
      throw null;
    }
    if ((seen & 1) == 0) {
      this.tag = null;
    } else {
      this.tag = tag;
    }
    // Bits 1, 2, 4, 8 and 16 match indices 0 to 4 in b. For example, seen = 18 keeps type and
    // limit, while tag, count and offset stay null.
    if ((seen & 2) == 0) {
      // b leaves type null until index 1 arrives, so this branch is what turns a missing type into
      // "".
      this.type = "";
    } else {
      this.type = type;
    }
    if ((seen & 4) == 0) {
      this.count = null;
    } else {
      this.count = count;
    }
    if ((seen & 8) == 0) {
      this.offset = null;
    } else {
      this.offset = offset;
    }
    if ((seen & 16) == 0) {
      this.limit = null;
    } else {
      this.limit = limit;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MivodexTags)) {
      return false;
    }
    MivodexTags mivodexTags = (MivodexTags) obj;
    List<MivodexTag> list = mivodexTags.tag;
    if (!Intrinsics.areEqual(this.tag, list)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.type, mivodexTags.type)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.count, mivodexTags.count)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.offset, mivodexTags.offset)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.limit, mivodexTags.limit)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    List<MivodexTag> list = this.tag;
    // For example, with tag, count, offset and limit all null, tagHash is 0 and the result is
    // typeHash * 961, since each null adds 0 before the next multiply by 31.
    int tagHash = (list == null ? 0 : list.hashCode()) * 31;
    int typeHash = p_2.e(this.type, tagHash, 31);
    Integer countValue = this.count;
    int countHash = (typeHash + (countValue == null ? 0 : countValue.hashCode())) * 31;
    Integer offsetValue = this.offset;
    int offsetHash = (countHash + (offsetValue == null ? 0 : offsetValue.hashCode())) * 31;
    Integer limitValue = this.limit;
    return offsetHash + (limitValue != null ? limitValue.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "MivodexTags(tag=" + this.tag + ", type=" + this.type + ", count=" + this.count + ", offset=" + this.offset + ", limit=" + this.limit + ")";
  }

  public static final class Companion {
    public final nb.b_2<MivodexTags> serializer() {
      return MivodexTagsSerializer.INSTANCE;
    }
  }

  public static final class MivodexTagsSerializer implements y_2 {
    public static final MivodexTagsSerializer INSTANCE = new MivodexTagsSerializer();
    public static final z0_2 descriptor;

    static {
      z0_2 desc = new z0_2("com.example.shachi.data.model.response.MivodexTags", INSTANCE, 5);
      desc.l("tag", true);
      desc.l("type", true);
      desc.l("count", true);
      desc.l("offset", true);
      desc.l("limit", true);
      descriptor = desc;
    }

    @Override
    public final ob.e a() {
      return descriptor;
    }

    @Override
    public final void c(pb.d_2 encoder, Object obj) {
      MivodexTags mivodexTags = (MivodexTags) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(mivodexTags, "value");
      z0_2 desc = descriptor;
      pb.b_2 output = encoder.b_5(desc);
      Companion companion = MivodexTags.Companion;
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(desc, "serialDesc");
      if (output.Z(desc, 0) || mivodexTags.tag != null) {
        output.X(desc, 0, MivodexTagSerializerAdapter.INSTANCE, mivodexTags.tag);
      }
      // type is written when it is not "" or Z returns true for index 1; the Integer fields are
      // written when they are non-null or Z returns true.
      if (output.Z(desc, 1) || !Intrinsics.areEqual(mivodexTags.type, "")) {
        output.r(1, mivodexTags.type, desc);
      }
      if (output.Z(desc, 2) || mivodexTags.count != null) {
        output.X(desc, 2, h0_2.a, mivodexTags.count);
      }
      if (output.Z(desc, 3) || mivodexTags.offset != null) {
        output.X(desc, 3, h0_2.a, mivodexTags.offset);
      }
      if (output.Z(desc, 4) || mivodexTags.limit != null) {
        output.X(desc, 4, h0_2.a, mivodexTags.limit);
      }
      output.d(desc);
    }

    @Override
    public final void e() {
    }

    @Override
    public final nb.b_2<?>[] d() {
      // Entries follow index order 0 to 4, the order that c writes and b reads; only the type
      // entry, k1_2.a, is not passed through x0.O.
      return new nb.b_2[]{x0.O(MivodexTagSerializerAdapter.INSTANCE), k1_2.a, x0.O(h0_2.a), x0.O(h0_2.a), x0.O(h0_2.a)};
    }

    @Override
    public final Object b(pb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      z0_2 desc = descriptor;
      pb.a_2 input = decoder.b(desc);
      input.D();
      String type = null;
      Object tag = null;
      Object count = null;
      Object offset = null;
      Object limit = null;
      int seen = 0;
      boolean reading = true;
      while (reading) {
        // -1 from q ends the loop, and any index other than -1 to 4 throws nb.c_2 with that index.
        int index = input.q(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          tag = input.I(desc, 0, MivodexTagSerializerAdapter.INSTANCE, tag);
          seen |= 1;
        } else if (index == 1) {
          type = input.s(desc, 1);
          seen |= 2;
        } else if (index == 2) {
          count = input.I(desc, 2, h0_2.a, count);
          seen |= 4;
        } else if (index == 3) {
          offset = input.I(desc, 3, h0_2.a, offset);
          seen |= 8;
        } else if (index == 4) {
          limit = input.I(desc, 4, h0_2.a, limit);
          seen |= 16;
        } else {
          throw new nb.c_2(index);
        }
      }
      input.d(desc);
      return new MivodexTags(seen, (List) tag, type, (Integer) count, (Integer) offset, (Integer) limit);
    }
  }
}
