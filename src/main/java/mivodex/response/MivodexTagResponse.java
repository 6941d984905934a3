/*
 * Wraps a single optional MivodexTags value and bases equality, hashing and text on it alone. The
 * nested serializer writes index 0 through MivodexTags.MivodexTagsSerializer when tags is non-null
 * or Z returns true. It reads that index back, setting bit 1 in seen when it arrives. The
 * two-argument constructor keeps the decoded tags only when that bit is set, so input without
 * index 0 yields null tags, the same as the no-argument constructor.
 */
package mivodex.response;

import androidx.fragment.app.x0;

import kotlin.jvm.internal.Intrinsics;

import qb.y_2;
import qb.z0_2;

@nb.h_2
public final class MivodexTagResponse {

  public static final Companion Companion = new Companion();

  public final MivodexTags tags;

  public MivodexTagResponse() {
    tags = null;
  }

  // Each bit of seen marks a field that was present in the decoded input.
  public MivodexTagResponse(int seen, MivodexTags mivodexTags) {
    if ((seen & 0) != 0) {
      a9.e.t(seen, 0, MivodexTagResponseSerializer.descriptor);
      throw null;
    }
    // Only bit 1 is checked, so seen = 0 leaves tags null even if a non-null value was passed.
    if ((seen & 1) == 0) {
      this.tags = null;
    } else {
      this.tags = mivodexTags;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MivodexTagResponse)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tags, ((MivodexTagResponse) obj).tags)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    MivodexTags mivodexTags = this.tags;
    // The hash is just that of tags, or 0 when tags is null, which keeps it consistent with
    // equals, since equals also compares only tags.
    return mivodexTags == null ? 0 : mivodexTags.hashCode();
  }

  @Override
  public final String toString() {
    return "MivodexTagResponse(tags=" + this.tags + ")";
  }

  public static final class Companion {
    public final nb.b_2<MivodexTagResponse> serializer() {
      return MivodexTagResponseSerializer.INSTANCE;
    }
  }

  public static final class MivodexTagResponseSerializer implements y_2 {
    public static final MivodexTagResponseSerializer INSTANCE = new MivodexTagResponseSerializer();
    public static final z0_2 descriptor;

    static {
      z0_2 desc = new z0_2("com.example.shachi.data.model.response.MivodexTagResponse", INSTANCE, 1);
      desc.l("tags", true);
      descriptor = desc;
    }

    @Override
    public final ob.e a() {
      return descriptor;
    }

    @Override
    public final void c(pb.d_2 encoder, Object obj) {
      MivodexTagResponse mivodexTagResponse = (MivodexTagResponse) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(mivodexTagResponse, "value");
      z0_2 desc = descriptor;
      pb.b_2 output = encoder.b_5(desc);
      Companion companion = MivodexTagResponse.Companion;
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(desc, "serialDesc");
      if (output.Z(desc, 0) || mivodexTagResponse.tags != null) {
        output.X(desc, 0, MivodexTags.MivodexTagsSerializer.INSTANCE, mivodexTagResponse.tags);
      }
      output.d(desc);
    }

    @Override
    public final void e() {
    }

    @Override
    public final nb.b_2<?>[] d() {
      return new nb.b_2[]{x0.O(MivodexTags.MivodexTagsSerializer.INSTANCE)};
    }

    @Override
    public final Object b(pb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      z0_2 desc = descriptor;
      pb.a_2 input = decoder.b(desc);
      input.D();
      Object tags = null;
      boolean reading = true;
      int seen = 0;
      while (reading) {
        int index = input.q(desc);
        // -1 from q ends the loop; since index 0 is the only field, any other index throws nb.c_2.
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          // This must be the same MivodexTagsSerializer that c uses, so both directions treat
          // index 0 alike.
          tags = input.I(desc, 0, MivodexTags.MivodexTagsSerializer.INSTANCE, tags);
          seen |= 1;
        } else {
          throw new nb.c_2(index);
        }
      }
      input.d(desc);
      return new MivodexTagResponse(seen, (MivodexTags) tags);
    }
  }
}
