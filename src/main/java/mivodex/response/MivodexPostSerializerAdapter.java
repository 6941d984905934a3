package mivodex.response;

/**
 * Passes the MivodexPost serializer to ListTransformer for use on post lists, so that a lone post reads as a list of
 * one.
 */
public final class MivodexPostSerializerAdapter extends app.serializers.ListTransformer<MivodexPost> {

  public static final MivodexPostSerializerAdapter INSTANCE = new MivodexPostSerializerAdapter();

  public MivodexPostSerializerAdapter() {
    // Each element of a list goes through the same MivodexPost serializer.
    super(MivodexPost.Companion.serializer());
  }
}
