/*
 * Holds a list of MivodexPost and three optional Integer values (count, offset, limit), and bases
 * equality, hashing and text on all four. The nested MivodexPostsSerializer, which
 * Companion.serializer() returns, writes each field by its index 0 to 3. It reads the fields back
 * in whatever order the input yields them, recording each index it saw as a bit in seen. The
 * four-argument constructor keeps a decoded value only when its bit is set and otherwise leaves
 * the field null. Both directions share one static descriptor, so the field indices in c, d and b
 * must stay in step with it.
 */
package mivodex.response;

import androidx.fragment.app.x0;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import qb.h0_2;
import qb.y_2;
import qb.z0_2;

@nb.h_2
public final class MivodexPosts {

  public static final Companion Companion = new Companion();

  /**
   * Filled from index 0, whose descriptor string is "post" rather than "posts".
   */
  public final List<MivodexPost> posts;

  public final Integer count;

  public final Integer offset;

  public final Integer limit;

  /**
   * Every field is null here, which is also what the decoding constructor yields when seen is 0.
   */
  public MivodexPosts() {
    posts = null;
    count = null;
    offset = null;
    limit = null;
  }

  // Each bit of seen marks a field that was present in the decoded input.
  public MivodexPosts(int seen, List posts, Integer count, Integer offset, Integer limit) {
    if ((seen & 0) != 0) {
      a9.e.t(seen, 0, MivodexPostsSerializer.descriptor);
      throw null;
    }
    // Bits 1, 2, 4 and 8 match indices 0 to 3 in b. For example, seen = 6 keeps count and offset
    // and leaves posts and limit null, even if non-null arguments were passed.
    if ((seen & 1) == 0) {
      this.posts = null;
    } else {
      this.posts = posts;
    }
    if ((seen & 2) == 0) {
      this.count = null;
    } else {
      this.count = count;
    }
    if ((seen & 4) == 0) {
      this.offset = null;
    } else {
      this.offset = offset;
    }
    if ((seen & 8) == 0) {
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
    if (!(obj instanceof MivodexPosts)) {
      return false;
    }
    MivodexPosts mivodexPosts = (MivodexPosts) obj;
    List<MivodexPost> list = mivodexPosts.posts;
    if (!Intrinsics.areEqual(this.posts, list)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.count, mivodexPosts.count)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.offset, mivodexPosts.offset)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.limit, mivodexPosts.limit)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    List<MivodexPost> list = this.posts;
    // Uses the standard 31-multiplier chain, with null counting as 0. For example, with posts,
    // offset and limit null and count 5, this gives (0 + 5) * 31 = 155, then 155 * 31 = 4805, then
    // 4805 + 0 = 4805.
    int postsHash = (list == null ? 0 : list.hashCode()) * 31;
    Integer countValue = this.count;
    int countHash = (postsHash + (countValue == null ? 0 : countValue.hashCode())) * 31;
    Integer offsetValue = this.offset;
    int offsetHash = (countHash + (offsetValue == null ? 0 : offsetValue.hashCode())) * 31;
    Integer limitValue = this.limit;
    return offsetHash + (limitValue != null ? limitValue.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "MivodexPosts(post=" + this.posts + ", count=" + this.count + ", offset=" + this.offset + ", limit=" + this.limit + ")";
  }

  public static final class Companion {
    public final nb.b_2<MivodexPosts> serializer() {
      return MivodexPostsSerializer.INSTANCE;
    }
  }

  public static final class MivodexPostsSerializer implements y_2 {
    public static final MivodexPostsSerializer INSTANCE = new MivodexPostsSerializer();
    public static final z0_2 descriptor;

    static {
      z0_2 desc = new z0_2("com.example.shachi.data.model.response.MivodexPosts", INSTANCE, 4);
      desc.l("post", true);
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
      MivodexPosts mivodexPosts = (MivodexPosts) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(mivodexPosts, "value");
      z0_2 desc = descriptor;
      pb.b_2 output = encoder.b_5(desc);
      Companion companion = MivodexPosts.Companion;
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(desc, "serialDesc");
      // A field is written when it is non-null or when Z returns true for its index, so a null
      // value is skipped unless Z asks for it.
      if (output.Z(desc, 0) || mivodexPosts.posts != null) {
        output.X(desc, 0, MivodexPostSerializerAdapter.INSTANCE, mivodexPosts.posts);
      }
      if (output.Z(desc, 1) || mivodexPosts.count != null) {
        output.X(desc, 1, h0_2.a, mivodexPosts.count);
      }
      if (output.Z(desc, 2) || mivodexPosts.offset != null) {
        output.X(desc, 2, h0_2.a, mivodexPosts.offset);
      }
      if (output.Z(desc, 3) || mivodexPosts.limit != null) {
        output.X(desc, 3, h0_2.a, mivodexPosts.limit);
      }
      output.d(desc);
    }

    @Override
    public final void e() {
    }

    @Override
    public final nb.b_2<?>[] d() {
      // Entries sit in index order 0 to 3, the same order that c writes and b reads.
      return new nb.b_2[]{x0.O(MivodexPostSerializerAdapter.INSTANCE), x0.O(h0_2.a), x0.O(h0_2.a), x0.O(h0_2.a)};
    }

    @Override
    public final Object b(pb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      z0_2 desc = descriptor;
      pb.a_2 input = decoder.b(desc);
      input.D();
      Object posts = null;
      Object limit = null;
      Object count = null;
      Object offset = null;
      boolean reading = true;
      // Collects one bit per index read; the constructor later uses it to tell present fields from
      // absent ones.
      int seen = 0;
      while (reading) {
        int index = input.q(desc);
        // An index of -1 from q ends the loop, and any index outside -1 to 3 throws nb.c_2 with
        // that index.
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          posts = input.I(desc, 0, MivodexPostSerializerAdapter.INSTANCE, posts);
          seen |= 1;
        } else if (index == 1) {
          count = input.I(desc, 1, h0_2.a, count);
          seen |= 2;
        } else if (index == 2) {
          offset = input.I(desc, 2, h0_2.a, offset);
          seen |= 4;
        } else if (index == 3) {
          limit = input.I(desc, 3, h0_2.a, limit);
          seen |= 8;
        } else {
          throw new nb.c_2(index);
        }
      }
      input.d(desc);
      return new MivodexPosts(seen, (List) posts, (Integer) count, (Integer) offset, (Integer) limit);
    }
  }
}
