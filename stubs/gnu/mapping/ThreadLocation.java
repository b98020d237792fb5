// Stand-in for Kawa 1.x's gnu.mapping.ThreadLocation: the one location of a symbol whose value is
// bound for each thread apart. Reading it on a thread where it is unbound throws
// UnboundLocationException.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ThreadLocation extends Location {
    private static final ConcurrentMap<Symbol, ThreadLocation> INSTANCES = new ConcurrentHashMap<>();
    private static final Object UNBOUND = new Object();

    private final Symbol name;
    private final ThreadLocal<Object> value = ThreadLocal.withInitial(() -> UNBOUND);

    private ThreadLocation(Symbol name) {
        this.name = name;
    }

    /**
     * The location of name. The property key of Kawa's locations is null in all callers here.
     */
    public static ThreadLocation getInstance(Symbol name, Object property) {
        return INSTANCES.computeIfAbsent(name, ThreadLocation::new);
    }

    @Override
    public Object get() {
        Object current = this.value.get();
        if (current == UNBOUND) {
            throw new UnboundLocationException(this.name);
        }
        return current;
    }

    /**
     * Binds the location for the calling thread.
     */
    public void set(Object value) {
        this.value.set(value);
    }
}
