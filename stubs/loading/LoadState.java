// Stand-in: loading.LoadState, of no identified library, with the members m_2 reads.
package loading;

public abstract class LoadState {
    public final Object value;
    public final Object type;
    private final float size;

    LoadState(Object value, Object type, float size) {
        this.value = value;
        this.type = type;
        this.size = size;
    }

    public float measure(Density density) {
        return size * density.density;
    }

    public static final class Loaded extends LoadState {
        public Loaded(Object value, Object type, float size) {
            super(value, type, size);
        }
    }

    public static final class Loading extends LoadState {
        public Loading(Object value, Object type, float size) {
            super(value, type, size);
        }
    }
}
