// Stand-in: loading.Density, of no identified library: the density a loading.LoadState is measured at.
package loading;

public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }
}
