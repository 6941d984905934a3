// Stand-in: strings.StringHash stands for a step of a data class's hashCode that the compiler inlines (no library class); it
// adds the value's hash and multiplies by the factor.
package strings;

public final class StringHash {
    private StringHash() {
    }

    public static int hash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
