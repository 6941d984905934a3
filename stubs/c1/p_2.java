// Stand-in: c1.p_2 stands for a step of a data class's hashCode that the compiler inlines (no library class); it
// adds the value's hash and multiplies by the factor.
package c1;

public final class p_2 {
    private p_2() {
    }

    public static int e(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
