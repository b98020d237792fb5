/*
 * Runs the Kawa procedures that Screen1 exposes. When one of Screen1's ModuleMethods is called,
 * Kawa hands it to applyN with all arguments in one array, and applyN picks the Screen1 method
 * from the method's selector. The methods it can reach are the form-environment helpers, event
 * dispatch and lookup, the component init methods and the event handlers. Instance methods go
 * through $main, while emptyThunk and the init methods are static and do not touch it. Arguments
 * that must be symbols pass through symbol, so a wrong type reports the Scheme procedure's name
 * rather than a bare ClassCastException.
 */
package valvadex.ai_danieldemonte.miniClima_SanJuan;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

/**
 * The frame of Screen1's module. Each ModuleMethod that Screen1's constructor makes is applied here,
 * by handing its selector on to the Screen1 method that it names.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 instance that every non-static case calls into; while it is null, those cases
     * throw NullPointerException, but the static init cases still work.
     */
    Screen1 $main;

    /**
     * Each case reads only as many array elements as its method takes, and a shorter array throws
     * ArrayIndexOutOfBoundsException. Methods with no result return null to the caller.
     */
    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // The selector numbers are fixed by the ModuleMethods that Screen1 builds, so a case and
        // its number must change together. A number with no case here, such as 4, reaches the
        // default and throws.
        switch (method.selector) {
            case 1:
                this.$main.androidLogForm(args[0]);
                return null;
            case 2:
                this.$main.addToFormEnvironment(symbol(args[0], "add-to-form-environment"), args[1]);
                return null;
            case 3:
                // lookup-in-form-environment may be called with one or two arguments. With exactly
                // one it uses the one-argument overload; with any other count args[1] is passed on
                // as the second argument.
                return args.length == 1 ? this.$main.lookupInFormEnvironment(symbol(args[0], "lookup-in-form-environment"))
                        : this.$main.lookupInFormEnvironment(symbol(args[0], "lookup-in-form-environment"), args[1]);
            case 5:
                return this.$main.isBoundInFormEnvironment(symbol(args[0], "is-bound-in-form-environment"));
            case 6:
                this.$main.addToGlobalVarEnvironment(symbol(args[0], "add-to-global-var-environment"), args[1]);
                return null;
            case 7:
                this.$main.addToEvents(args[0], args[1]);
                return null;
            case 8:
                this.$main.addToComponents(args[0], args[1], args[2], args[3]);
                return null;
            case 9:
                this.$main.addToGlobalVars(args[0], args[1]);
                return null;
            case 10:
                this.$main.addToFormDoAfterCreation(args[0]);
                return null;
            case 11:
                this.$main.processException(args[0]);
                return null;
            case 12:
                // These casts are unchecked, so a wrongly typed argument throws ClassCastException
                // itself, not the WrongType that the symbol arguments give.
                return this.$main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
            case 13:
                return this.$main.lookupHandler(args[0], args[1]);
            case 14:
                // emptyThunk and the init methods are static, so they run whether or not $main is
                // set.
                return Screen1.emptyThunk();
            case 15:
                this.$main.$define();
                return null;
            case 16:
                // Each component has a pair of static initializers, one with the Plain suffix and
                // one without, and each has its own selector.
                return Screen1.initScreen();
            case 17:
                return this.$main.Screen1$Initialize();
            case 18:
                return Screen1.initSplash();
            case 19:
                return Screen1.initSplashPlain();
            case 20:
                return Screen1.initCanvasSplash();
            case 21:
                return Screen1.initCanvasSplashPlain();
            case 22:
                return Screen1.initPrincipal();
            case 23:
                return Screen1.initPrincipalPlain();
            case 24:
                return Screen1.initIFrame();
            case 25:
                return Screen1.initIFramePlain();
            case 26:
                return Screen1.initCanvasAdd();
            case 27:
                return Screen1.initCanvasAddPlain();
            case 28:
                return Screen1.initImagenDelBanner();
            case 29:
                return Screen1.initImagenDelBannerPlain();
            case 30:
                // Event handlers are instance methods on $main. TouchDown is the only one that
                // takes arguments: the first two elements of the array.
                return this.$main.ImagenDelBanner$TouchDown(args[0], args[1]);
            case 31:
                return Screen1.initSeparador();
            case 32:
                return Screen1.initSeparadorPlain();
            case 33:
                return Screen1.initBotoneraPrincipal();
            case 34:
                return Screen1.initBotoneraPrincipalPlain();
            case 35:
                return Screen1.initBotonCompartir();
            case 36:
                return Screen1.initBotonCompartirPlain();
            case 37:
                return this.$main.BotonCompartir$Click();
            case 38:
                return Screen1.initBotonCiudades();
            case 39:
                return Screen1.initBotonCiudadesPlain();
            case 40:
                return this.$main.BotonCiudades$Click();
            case 41:
                return Screen1.initReloj();
            case 42:
                return Screen1.initRelojPlain();
            case 43:
                return this.$main.Reloj$Timer();
            case 44:
                return Screen1.initActMasCiudades();
            case 45:
                return Screen1.initActMasCiudadesPlain();
            case 46:
                return Screen1.initActAbrirAdd();
            case 47:
                return Screen1.initActAbrirAddPlain();
            case 48:
                return Screen1.initActCompartir();
            case 49:
                return Screen1.initActCompartirPlain();
            case 50:
                return Screen1.initRotadorAdd();
            case 51:
                return Screen1.initRotadorAddPlain();
            case 52:
                return this.$main.RotadorAdd$Timer();
            default:
                // Reached for any selector without a case, so a ModuleMethod added to Screen1
                // without a case here fails loudly instead of returning nothing.
                throw new IllegalArgumentException("no method of Screen1 has selector " + method.selector);
        }
    }

    /**
     * The first argument of the named procedure, which must be a symbol.
     */
    private static Symbol symbol(Object arg, String procedureName) {
        // A null argument passes the cast and comes back as null. Only a non-null value of another
        // type is turned into WrongType, with the ClassCastException as its cause and argument
        // position 1.
        try {
            return (Symbol) arg;
        } catch (ClassCastException e) {
            throw new WrongType(e, procedureName, 1, arg);
        }
    }
}
