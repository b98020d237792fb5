// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: make builds an instance of a class named by a
// string, invokeStatic calls a static method by name. Each takes the public constructor or method
// whose parameters accept the arguments, numbers converted to the parameter's primitive type.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
    /**
     * (make class-name arg ...)
     */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = Class.forName(args[0].toString());
            return call(type.getConstructors(), type, null, null, Arrays.copyOfRange(args, 1, args.length));
        }
    };

    /**
     * (invoke-static class method-name arg ...)
     */
    public static final Procedure invokeStatic = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return invokeMethod(null, (Class<?>) args[0], args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
        }
    };

    /**
     * Calls the public method of type with that name that accepts args, on target (null for a
     * static method). What the method throws is rethrown as it is.
     */
    public static Object invokeMethod(Object target, Class<?> type, String name, Object[] args) throws Throwable {
        return call(type.getMethods(), type, name, target, args);
    }

    private static Object call(Executable[] candidates, Class<?> type, String name, Object target, Object[] args) throws Throwable {
        // The first candidate that accepts the arguments wins, in the order getMethods or
        // getConstructors returns, which Java leaves unspecified. Kawa picks the most specific
        // applicable one.
        for (Executable candidate : candidates) {
            if ((name == null || candidate.getName().equals(name)) && accepts(candidate.getParameterTypes(), args)) {
                Object[] converted = convert(candidate.getParameterTypes(), args);
                try {
                    return candidate instanceof Method method ? method.invoke(target, converted)
                            : ((Constructor<?>) candidate).newInstance(converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + (name == null ? "<init>" : name) + Arrays.toString(args));
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        // A varargs method matches only when the array itself is passed as its last argument,
        // while Kawa also gathers trailing arguments into it.
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            boolean fits = types[i] == boolean.class ? args[i] instanceof Boolean
                    : types[i].isPrimitive() ? args[i] instanceof Number
                    : args[i] == null || types[i].isInstance(args[i]);
            if (!fits) {
                return false;
            }
        }
        return true;
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] converted = args.clone();
        for (int i = 0; i < types.length; i++) {
            if (args[i] instanceof Number number) {
                if (types[i] == int.class) {
                    converted[i] = number.intValue();
                } else if (types[i] == long.class) {
                    converted[i] = number.longValue();
                } else if (types[i] == float.class) {
                    converted[i] = number.floatValue();
                } else if (types[i] == double.class) {
                    converted[i] = number.doubleValue();
                }
            }
        }
        return converted;
    }
}
