/*
 * Holds the decoded body of a post-detail response and supplies, through its Companion, the
 * serializer that reads and writes it. Decoding runs DetailResponseSerializer.b, which loops on
 * input.q until it gives -1, reads index 0 as a MivodexPost and records that in the seen mask. The
 * constructor then keeps the post only when its bit is set. Encoding runs c, which writes the post
 * when it is non-null, and equality and hashing depend on the post alone.
 */
package mivodex;

import androidx.fragment.app.x0;

import kotlin.jvm.internal.Intrinsics;

import mivodex.response.MivodexPost;

import qb.y_2;
import qb.z0_2;

/**
 * Wrapper whose single optional field holds one post, as a post's detail gives it; absent input gives null.
 */
@nb.h_2
public final class DetailResponse {

  /**
   * Companion.serializer() returns the single shared serializer instance.
   */
  public static final Companion Companion = new Companion();

  public final MivodexPost post;

  // Each bit of seen marks a field that was present in the decoded input.
  public DetailResponse(int seen, MivodexPost mivodexPost) {
    if ((seen & 0) != 0) {
      a9.e.t(seen, 0, DetailResponseSerializer.descriptor);
      throw null;
    }
    // Bit 1 marks the post key; without it the field is null.
    if ((seen & 1) == 0) {
      this.post = null;
    } else {
      this.post = mivodexPost;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DetailResponse)) {
      return false;
    }
    // Intrinsics.areEqual accepts nulls, so two responses are equal when their posts are equal or
    // both null.
    if (!Intrinsics.areEqual(this.post, ((DetailResponse) obj).post)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    MivodexPost mivodexPost = this.post;
    // Hash is 0 when post is null.
    return mivodexPost == null ? 0 : mivodexPost.hashCode();
  }

  @Override
  public final String toString() {
    return "DetailResponse(post=" + this.post + ")";
  }

  public static final class Companion {
    public final nb.b_2<DetailResponse> serializer() {
      return DetailResponseSerializer.INSTANCE;
    }
  }

  public static final class DetailResponseSerializer implements y_2 {
    public static final DetailResponseSerializer INSTANCE = new DetailResponseSerializer();
    /**
     * Describes one optional field, post, at index 0; the serializer's indices and the seen bit
     * follow it.
     */
    public static final z0_2 descriptor;

    static {
      z0_2 desc = new z0_2("com.example.shachi.data.model.response.DetailResponse", INSTANCE, 1);
      desc.l("post", true);
      descriptor = desc;
    }

    @Override
    public final ob.e a() {
      return descriptor;
    }

    @Override
    public final void c(pb.d_2 encoder, Object obj) {
      DetailResponse detailResponse = (DetailResponse) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(detailResponse, "value");
      z0_2 desc = descriptor;
      pb.b_2 output = encoder.b_5(desc);
      Companion companion = DetailResponse.Companion;
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(desc, "serialDesc");
      // A non-null post is always written; a null one is written only when output.Z(desc, 0)
      // returns true.
      if (output.Z(desc, 0) || detailResponse.post != null) {
        output.X(desc, 0, MivodexPost.MivodexPostSerializer.INSTANCE, detailResponse.post);
      }
      output.d(desc);
    }

    @Override
    public final void e() {
    }

    @Override
    public final nb.b_2<?>[] d() {
      // One entry per descriptor field, in index order; here only the post's.
      return new nb.b_2[]{x0.O(MivodexPost.MivodexPostSerializer.INSTANCE)};
    }

    @Override
    public final Object b(pb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      z0_2 desc = descriptor;
      pb.a_2 input = decoder.b(desc);
      input.D();
      Object post = null;
      boolean reading = true;
      int seen = 0;
      while (reading) {
        // Indices come in the input's order. -1 ends the loop, and any index other than 0 throws
        // nb.c_2.
        int index = input.q(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          // If the post key appears twice, the later read is the one kept.
          post = input.I(desc, 0, MivodexPost.MivodexPostSerializer.INSTANCE, post);
          seen |= 1;
        } else {
          throw new nb.c_2(index);
        }
      }
      input.d(desc);
      // seen is 1 once the post key was read and 0 otherwise; with 0 the constructor stores null.
      return new DetailResponse(seen, (MivodexPost) post);
    }
  }
}
