// Stand-in: c1.p_2 stands for a step of a data class's hashCode (kotlin-stdlib has no such member).
// The compiler inlines it; this adds the value's hash and multiplies by the factor.
package c1;

public final class p_2 {
    private p_2() {
    }

    public static int e(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
