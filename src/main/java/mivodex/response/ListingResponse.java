/*
 * Holds the decoded body of a listing response, a single posts field of type MivodexPosts, and
 * supplies its serializer through Companion. ListingResponseSerializer.b reads index 0 with
 * MivodexPostsSerializer, marks it in seen and builds the wrapper, whose constructor keeps posts
 * only when that bit is set. c writes posts back when it is non-null. equals and hashCode look
 * only at posts, so two wrappers with equal pages, or with none, are equal.
 */
package mivodex.response;

import androidx.fragment.app.x0;

import kotlin.jvm.internal.Intrinsics;

import qb.y_2;
import qb.z0_2;

/**
 * Wrapper whose single optional field holds a page of posts; absent input gives null.
 */
@nb.h_2
public final class ListingResponse {

  /**
   * Companion.serializer() hands out the one ListingResponseSerializer instance.
   */
  public static final Companion Companion = new Companion();

  public final MivodexPosts posts;

  // Each bit of seen marks a field that was present in the decoded input.
  public ListingResponse(int seen, MivodexPosts mivodexPosts) {
    if ((seen & 0) != 0) {
      a9.e.t(seen, 0, ListingResponseSerializer.descriptor);
      throw null;
    }
    // Bit 1 marks the posts key; without it the field is null.
    if ((seen & 1) == 0) {
      this.posts = null;
    } else {
      this.posts = mivodexPosts;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ListingResponse)) {
      return false;
    }
    // Null-tolerant comparison: two wrappers without posts compare equal.
    if (!Intrinsics.areEqual(this.posts, ((ListingResponse) obj).posts)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    MivodexPosts mivodexPosts = this.posts;
    // Hash is 0 when posts is null.
    return mivodexPosts == null ? 0 : mivodexPosts.hashCode();
  }

  @Override
  public final String toString() {
    return "ListingResponse(posts=" + this.posts + ")";
  }

  public static final class Companion {
    public final nb.b_2<ListingResponse> serializer() {
      return ListingResponseSerializer.INSTANCE;
    }
  }

  public static final class ListingResponseSerializer implements y_2 {
    public static final ListingResponseSerializer INSTANCE = new ListingResponseSerializer();
    /**
     * Built once in the static block and shared by a(), c and b.
     */
    public static final z0_2 descriptor;

    static {
      // One field, posts, at index 0, marked optional so the key may be missing from the input.
      z0_2 desc = new z0_2("com.example.shachi.data.model.response.ListingResponse", INSTANCE, 1);
      desc.l("posts", true);
      descriptor = desc;
    }

    @Override
    public final ob.e a() {
      return descriptor;
    }

    @Override
    public final void c(pb.d_2 encoder, Object obj) {
      ListingResponse listingResponse = (ListingResponse) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(listingResponse, "value");
      z0_2 desc = descriptor;
      pb.b_2 output = encoder.b_5(desc);
      Companion companion = ListingResponse.Companion;
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(desc, "serialDesc");
      // A non-null page is always written; a null one only when output.Z(desc, 0) is true.
      if (output.Z(desc, 0) || listingResponse.posts != null) {
        output.X(desc, 0, MivodexPosts.MivodexPostsSerializer.INSTANCE, listingResponse.posts);
      }
      output.d(desc);
    }

    @Override
    public final void e() {
    }

    @Override
    public final nb.b_2<?>[] d() {
      // Order follows the descriptor; the only entry is the posts serializer passed through x0.O.
      return new nb.b_2[]{x0.O(MivodexPosts.MivodexPostsSerializer.INSTANCE)};
    }

    @Override
    public final Object b(pb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      z0_2 desc = descriptor;
      pb.a_2 input = decoder.b(desc);
      input.D();
      Object posts = null;
      boolean reading = true;
      int seen = 0;
      while (reading) {
        // -1 ends the loop; index 0 is the only field, and any other index throws nb.c_2.
        int index = input.q(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          // A repeated posts key overwrites the local, so the last one read wins.
          posts = input.I(desc, 0, MivodexPosts.MivodexPostsSerializer.INSTANCE, posts);
          seen |= 1;
        } else {
          throw new nb.c_2(index);
        }
      }
      input.d(desc);
      // A seen of 0 here makes the constructor store null, whatever posts holds.
      return new ListingResponse(seen, (MivodexPosts) posts);
    }
  }
}
