// Stand-in for App Inventor's YAIL runtime module (runtime.scm, compiled by Kawa): the REPL flag and
// the current form, which the companion sets when it is the host, and the calls by which a screen
// sets properties, calls component methods and adds components.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;

import java.util.Collection;
import java.util.Optional;

import kawa.lib.misc;
import kawa.standard.Scheme;

public class runtime implements Runnable {
    /** True while App Inventor's companion (the REPL) drives the app. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The form whose environment component names are looked up in. */
    public static Object $Stthis$Mnform$St;

    private static final SimpleSymbol NUMBER = misc.string$To$Symbol("number");
    private static final SimpleSymbol TEXT = misc.string$To$Symbol("text");
    private static final SimpleSymbol BOOLEAN = misc.string$To$Symbol("boolean");

    /**
     * Binds, for the thread that runs the module, the markers that frame a REPL reply. Each is
     * read with get.
     */
    @Override
    public void run() {
        bindMarker("*open-bracket*", "{");
        bindMarker("*block-id-indicator*", " block=");
        bindMarker("*return-tag-ender*", ";");
        bindMarker("*failure*", " status=failure");
        bindMarker("*result-indicator*", " result=");
        bindMarker("*close-bracket*", "}");
    }

    private static void bindMarker(String name, String text) {
        ThreadLocation.getInstance(misc.string$To$Symbol(name), null).set(Optional.of(text));
    }

    public static void initRuntime() {
        setThisForm();
    }

    /**
     * The current form is the active one.
     */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /**
     * Sets the property of the component so named in the current form to the value coerced to the
     * type.
     */
    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
        Object component = lookup(componentName);
        return Invoke.invokeMethod(component, component.getClass(), propertyName.toString(), new Object[]{coerce(value, type)});
    }

    /**
     * Calls the method of the component so named in the current form with the arguments, each
     * coerced to its type.
     */
    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
        Object[] values = ((LList) args).toArray();
        Object[] valueTypes = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], valueTypes[i]);
        }
        Object component = lookup(componentName);
        return Invoke.invokeMethod(component, component.getClass(), methodName.toString(), values);
    }

    /**
     * Event data as YAIL uses it: numbers, text and booleans as they are, a collection as a list.
     */
    public static Object sanitizeComponentData(Object data) {
        // A collection becomes a plain list here, while App Inventor's runtime makes it a YAIL
        // list.
        return data instanceof Collection<?> collection ? LList.makeList(collection.toArray(), 0) : data;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        currentForm().addToFormEnvironment(name, value);
    }

    /**
     * Creates the component in its container in the current form, stores and binds it there under
     * its name, then applies its properties and initializes it.
     */
    public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) throws Throwable {
        Form form = currentForm();
        Object component = Invoke.make.apply2(componentType, lookup(containerName));
        SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
        form.addToFormEnvironment((Symbol) componentName, component);
        Scheme.applyToArgs.apply1(initThunk);
        form.callInitialize(component);
        return component;
    }

    private static Form currentForm() {
        return (Form) $Stthis$Mnform$St;
    }

    private static Object lookup(Object componentName) {
        return currentForm().lookupInFormEnvironment((Symbol) componentName);
    }

    /**
     * A value as a number, text or boolean; a value that is not of the type raises a
     * YailRuntimeError.
     */
    private static Object coerce(Object value, Object type) {
        if (type == TEXT) {
            return value.toString();
        }
        // A number given as text raises an error here, while App Inventor's YAIL runtime turns
        // text such as "5" into the number 5.
        if (type == NUMBER && value instanceof Number || type == BOOLEAN && value instanceof Boolean) {
            return value;
        }
        throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad value");
    }
}
