/*
 * Holds a tag's id, name, count, type and ambiguous flag, with defaults 0, "", 0, 0 and false, and
 * bases equality, hashing and text on all five. The nested MivodexTagSerializer writes a field
 * only if it differs from its default or Z returns true for its index. It reads fields by index
 * into locals and sets one bit per field in seen. The six-argument constructor then keeps each
 * read value only when its bit is set and otherwise restores the default, so a field missing from
 * the input matches the no-argument constructor. The ambiguous flag goes through
 * app.serializers.BooleanCoercer in both directions, unlike the other four fields.
 */
package mivodex.response;

import c1.p_2;
import d5.f_2;

import kotlin.jvm.internal.Intrinsics;

import qb.h0_2;
import qb.k1_2;
import qb.y_2;
import qb.z0_2;

@nb.h_2
public final class MivodexTag {

  public static final Companion Companion = new Companion();

  public final int id;

  public final String name;

  public final int count;

  public final int type;

  public final boolean ambiguous;

  public MivodexTag() {
    id = 0;
    name = "";
    count = 0;
    type = 0;
    ambiguous = false;
  }

  // Each bit of seen marks a field that was present in the decoded input.
  public MivodexTag(int seen, int id, String name, int count, int type, boolean ambiguous) {
    if ((seen & 0) != 0) {
      a9.e.t(seen, 0, MivodexTagSerializer.descriptor);
      throw null;
    }
    // Bits 1, 2, 4, 8 and 16 match indices 0 to 4 in b. For example, seen = 3 keeps id and name
    // and resets count, type and ambiguous to 0, 0 and false.
    if ((seen & 1) == 0) {
      this.id = 0;
    } else {
      this.id = id;
    }
    if ((seen & 2) == 0) {
      // This fallback matters because b starts name as null and sets it only when index 1 arrives,
      // so an input without a name still yields "" here.
      this.name = "";
    } else {
      this.name = name;
    }
    if ((seen & 4) == 0) {
      this.count = 0;
    } else {
      this.count = count;
    }
    if ((seen & 8) == 0) {
      this.type = 0;
    } else {
      this.type = type;
    }
    if ((seen & 16) == 0) {
      this.ambiguous = false;
    } else {
      this.ambiguous = ambiguous;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MivodexTag)) {
      return false;
    }
    MivodexTag mivodexTag = (MivodexTag) obj;
    int otherId = mivodexTag.id;
    if (this.id != otherId) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, mivodexTag.name)) {
      return false;
    }
    if (this.count != mivodexTag.count) {
      return false;
    }
    if (this.type != mivodexTag.type) {
      return false;
    }
    if (this.ambiguous != mivodexTag.ambiguous) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int idHash = Integer.hashCode(this.id) * 31;
    int nameHash = p_2.e(this.name, idHash, 31);
    int countHash = f_2.b(this.count, nameHash, 31);
    int typeHash = f_2.b(this.type, countHash, 31);
    // ambiguous adds 1 when true and 0 when false to the hash built from the other four fields.
    int ambiguousBit = this.ambiguous ? 1 : 0;
    int ambiguousHash = ambiguousBit;
    if (ambiguousBit != 0) {
      ambiguousHash = 1;
    }
    return typeHash + ambiguousHash;
  }

  @Override
  public final String toString() {
    return "MivodexTag(id=" + this.id + ", name=" + this.name + ", count=" + this.count + ", type=" + this.type + ", ambiguous=" + this.ambiguous + ")";
  }

  public static final class Companion {
    public final nb.b_2<MivodexTag> serializer() {
      return MivodexTagSerializer.INSTANCE;
    }
  }

  public static final class MivodexTagSerializer implements y_2 {
    public static final MivodexTagSerializer INSTANCE = new MivodexTagSerializer();
    public static final z0_2 descriptor;

    static {
      z0_2 desc = new z0_2("com.example.shachi.data.model.response.MivodexTag", INSTANCE, 5);
      desc.l("id", true);
      desc.l("name", true);
      desc.l("count", true);
      desc.l("type", true);
      desc.l("ambiguous", true);
      descriptor = desc;
    }

    @Override
    public final ob.e a() {
      return descriptor;
    }

    @Override
    public final void c(pb.d_2 encoder, Object obj) {
      MivodexTag mivodexTag = (MivodexTag) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(mivodexTag, "value");
      z0_2 desc = descriptor;
      pb.b_2 output = encoder.b_5(desc);
      Companion companion = MivodexTag.Companion;
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(desc, "serialDesc");
      if (output.Z(desc, 0) || mivodexTag.id != 0) {
        output.J(0, mivodexTag.id, desc);
      }
      // Each field is skipped when it equals its default and Z is false for its index. For
      // example, a tag with only id = 7 set writes just index 0.
      if (output.Z(desc, 1) || !Intrinsics.areEqual(mivodexTag.name, "")) {
        output.r(1, mivodexTag.name, desc);
      }
      if (output.Z(desc, 2) || mivodexTag.count != 0) {
        output.J(2, mivodexTag.count, desc);
      }
      if (output.Z(desc, 3) || mivodexTag.type != 0) {
        output.J(3, mivodexTag.type, desc);
      }
      if (output.Z(desc, 4) || mivodexTag.ambiguous) {
        // The boolean uses BooleanCoercer here and again in b at index 4, so any change to how it
        // is written must be mirrored there.
        output.W(desc, 4, app.serializers.BooleanCoercer.instance, mivodexTag.ambiguous);
      }
      output.d(desc);
    }

    @Override
    public final void e() {
    }

    @Override
    public final nb.b_2<?>[] d() {
      return new nb.b_2[]{h0_2.a, k1_2.a, h0_2.a, h0_2.a, app.serializers.BooleanCoercer.instance};
    }

    @Override
    public final Object b(pb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      z0_2 desc = descriptor;
      pb.a_2 input = decoder.b(desc);
      input.D();
      boolean reading = true;
      String name = null;
      boolean ambiguous = false;
      int seen = 0;
      int id = 0;
      int count = 0;
      int type = 0;
      while (reading) {
        // Indices come in whatever order q yields them; -1 ends the loop, and any value other than
        // -1 to 4 throws nb.c_2 with that index.
        int index = input.q(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          id = input.E(desc, 0);
          seen |= 1;
        } else if (index == 1) {
          name = input.s(desc, 1);
          seen |= 2;
        } else if (index == 2) {
          count = input.E(desc, 2);
          seen |= 4;
        } else if (index == 3) {
          type = input.E(desc, 3);
          seen |= 8;
        } else if (index == 4) {
          ambiguous = input.D0(desc, 4, app.serializers.BooleanCoercer.instance, ambiguous).booleanValue();
          seen |= 16;
        } else {
          throw new nb.c_2(index);
        }
      }
      input.d(desc);
      return new MivodexTag(seen, id, name, count, type, ambiguous);
    }
  }
}
