// Stand-in for Kawa 1.x's gnu.mapping.Symbol: a name. Symbols are interned (see SimpleSymbol), so
// code compares them by identity.
package gnu.mapping;

public abstract class Symbol {
    private final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
