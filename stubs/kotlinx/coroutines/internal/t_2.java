// Bridge: kotlinx.coroutines.internal.t_2 hands on to kotlinx.coroutines.internal.Symbol (kotlinx-coroutines-core).
package kotlinx.coroutines.internal;

public final class t_2 {
    public final Symbol symbol;

    public t_2(String name) {
        symbol = new Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
