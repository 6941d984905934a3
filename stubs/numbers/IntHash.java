// Stand-in: numbers.IntHash stands for a step of a data class's hashCode that the compiler inlines (no library class); it
// adds the value's hash and multiplies by the factor.
package numbers;

public final class IntHash {
    private IntHash() {
    }

    public static int hash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
