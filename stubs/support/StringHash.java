// Stand-in: support.StringHash stands for a step of a data class's hashCode that the compiler inlines (no library class); it
// adds the value's hash and multiplies by the factor.
package support;

public final class StringHash {
    private StringHash() {
    }

    public static int combine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
