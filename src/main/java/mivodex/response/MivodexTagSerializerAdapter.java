package mivodex.response;

/**
 * Passes the MivodexTag serializer to v3.f_2 for use on tag lists.
 */
public final class MivodexTagSerializerAdapter extends app.serializers.ListTransformer<MivodexTag> {

  public static final MivodexTagSerializerAdapter INSTANCE = new MivodexTagSerializerAdapter();

  public MivodexTagSerializerAdapter() {
    super(MivodexTag.Companion.serializer());
  }
}
