// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a module, applied by handing its
// selector and arguments to the module. numArgs packs the fewest arguments in its low 12 bits and
// the most above them (-1 for no limit).
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int max = this.numArgs >> 12;
        if (args.length < (this.numArgs & 0xFFF) || (max >= 0 && args.length > max)) {
            throw new IllegalArgumentException("call to " + this + " has wrong number of arguments (" + args.length + ")");
        }
        return this.module.applyN(this, args);
    }

    @Override
    public String toString() {
        return "#<procedure " + (this.name == null ? "" : this.name) + ">";
    }
}
