// Stand-in: d5.f_2 stands for a step of a data class's hashCode that the compiler inlines (no library class); it
// adds the value's hash and multiplies by the factor.
package d5;

public final class f_2 {
    private f_2() {
    }

    public static int b(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
