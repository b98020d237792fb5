// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: a module, which applies its ModuleMethods by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /**
     * Applies the module's method with this selector to the arguments.
     */
    public abstract Object applyN(ModuleMethod method, Object[] args) throws Throwable;

    /**
     * Ends a module's run: restores the consumer it saved, then rethrows the run's failure if any.
     */
    public static void runCleanup(CallContext callContext, Throwable failure, Consumer consumer) {
        callContext.consumer = consumer;
        if (failure != null) {
            // Any failure is rethrown unwrapped here, while Kawa wraps a checked one in a
            // WrappedException.
            ModuleBody.<RuntimeException>rethrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
