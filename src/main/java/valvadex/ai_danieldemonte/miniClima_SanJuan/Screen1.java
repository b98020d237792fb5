/*
 * Builds one App Inventor screen that first shows a splash image and then, once a timer fires,
 * swaps to a main view with an embedded web page, a banner image that reloads on a second timer,
 * and two buttons that start Android activities. run() records each component, event handler and
 * event, either applying them at once when the runtime reports a REPL session or queuing them in
 * lists and in the form environment. $define then walks those lists to create the components in
 * declaration order, set their properties and call their Initialize events. Events reach the
 * handlers through dispatchEvent, which looks up a method bound in formEnvironment under a
 * Component$Event symbol. The Scheme runtime module must run before any of this, and run() makes
 * sure it does.
 */
package valvadex.ai_danieldemonte.miniClima_SanJuan;

import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The runtime class for Screen1.
 */
public class Screen1 extends Form implements Runnable {

    // components for this screen

    public HorizontalArrangement BotoneraPrincipal;
    /**
     * Each component field stays null until $define builds the component and stores it with
     * SlotSet under the field whose name equals the component symbol, so a field and its symbol
     * must be renamed together or creation fails.
     */
    public Image separador;
    public WebViewer IFrame;
    public ImageSprite ImagenDelBanner;
    public Canvas CanvasSplash;
    public Clock Reloj;
    public VerticalArrangement Splash;
    public Clock RotadorAdd;
    public VerticalArrangement Principal;
    public Button BotonCiudades;
    public ActivityStarter ActMasCiudades;
    public ActivityStarter ActCompartir;
    public ActivityStarter ActAbrirAdd;
    public Button BotonCompartir;
    public Canvas CanvasAdd;
    /**
     * run() clears it, and $define sets it to the instance once construction is queued.
     */
    public static Screen1 Screen1;

    /**
     * Set to SCREEN1_SYMBOL in run(); it holds the same symbol under which $define binds the form
     * itself in formEnvironment.
     */
    public Symbol formNameSymbol;
    /**
     * Maps component symbols, the form and event handler methods to their objects. It is null
     * until run() creates it; lookupInFormEnvironment tolerates that, but isBoundInFormEnvironment
     * does not.
     */
    public Environment formEnvironment;
    /**
     * Holds the values of global variables, filled in $define by evaluating the thunks queued in
     * globalVarsToCreate.
     */
    public Environment globalVarEnvironment;
    /**
     * Queued (component . event) pairs, newest first because addToEvents prepends; $define
     * registers each with the EventDispatcher.
     */
    public LList eventsToRegister;
    /**
     * Queued four-element lists (container, type, name, init thunk), newest first; $define
     * reverses them so containers are created before the components they hold.
     */
    public LList componentsToCreate;
    /**
     * Queued (variable thunk) lists, newest first; $define reverses them before evaluating each
     * thunk.
     */
    public LList globalVarsToCreate;
    /**
     * Queued promises or thunks that $define forces, in the order they were added, after global
     * variables and before component creation.
     */
    public LList formDoAfterCreation;
    public Boolean debugForm;
    /**
     * These thunks are static but assigned in the constructor, so every new Screen1 instance
     * replaces the shared references with methods bound to its own frame.
     */
    static ModuleMethod nullValueThunk;
    static ModuleMethod initPrincipalPlainThunk;
    static ModuleMethod initCanvasAddPlainThunk;
    static ModuleMethod initIFramePlainThunk;
    static ModuleMethod initImagenDelBannerPlainThunk;
    static ModuleMethod initBotonCiudadesThunk;
    static ModuleMethod initBotonCiudadesPlainThunk;
    static ModuleMethod initRelojThunk;
    static ModuleMethod initRelojPlainThunk;
    static ModuleMethod initActMasCiudadesThunk;
    static ModuleMethod initActMasCiudadesPlainThunk;
    static ModuleMethod initActAbrirAddThunk;
    static ModuleMethod initActAbrirAddPlainThunk;
    static ModuleMethod initActCompartirThunk;
    static ModuleMethod initActCompartirPlainThunk;
    static ModuleMethod initRotadorAddThunk;
    static ModuleMethod initRotadorAddPlainThunk;
    static ModuleMethod afterCreationThunk;
    static ModuleMethod initSplashThunk;
    static ModuleMethod initSplashPlainThunk;
    static ModuleMethod initCanvasSplashThunk;
    static ModuleMethod initCanvasSplashPlainThunk;
    static ModuleMethod initPrincipalThunk;
    static ModuleMethod initIFrameThunk;
    static ModuleMethod initCanvasAddThunk;
    static ModuleMethod initImagenDelBannerThunk;
    static ModuleMethod initSeparadorThunk;
    static ModuleMethod initSeparadorPlainThunk;
    static ModuleMethod initBotoneraPrincipalThunk;
    static ModuleMethod initBotoneraPrincipalPlainThunk;
    static ModuleMethod initBotonCompartirThunk;
    static ModuleMethod initBotonCompartirPlainThunk;
    /**
     * Per-instance procedures bound to the frame. The last constructor argument packs the arity as
     * (max << 12) | min, so 4097 means exactly one argument, 8194 exactly two and 16388 exactly
     * four.
     */
    public final ModuleMethod androidLogFormMethod;
    public final ModuleMethod addToFormEnvironmentMethod;
    public final ModuleMethod lookupInFormEnvironmentMethod;
    public final ModuleMethod isBoundInFormEnvironmentMethod;
    public final ModuleMethod addToGlobalVarEnvironmentMethod;
    public final ModuleMethod addToEventsMethod;
    public final ModuleMethod addToComponentsMethod;
    public final ModuleMethod addToGlobalVarsMethod;
    public final ModuleMethod addToFormDoAfterCreationMethod;
    public final ModuleMethod processExceptionMethod;
    public final ModuleMethod dispatchEventMethod;
    public final ModuleMethod lookupHandlerMethod;
    public final ModuleMethod defineMethod;
    public final ModuleMethod screen1InitializeMethod;
    public final ModuleMethod imagenDelBannerTouchDownMethod;
    public final ModuleMethod botonCompartirClickMethod;
    public final ModuleMethod botonCiudadesClickMethod;
    public final ModuleMethod relojTimerMethod;
    public final ModuleMethod rotadorAddTimerMethod;
    /**
     * Symbols are interned through readResolve in the static block, so the same name always yields
     * the identical object, and identity comparisons in the runtime and in dispatchEvent depend on
     * that.
     */
    static final SimpleSymbol SCREEN1_SYMBOL;
    static final SimpleSymbol REPL_SYMBOL;
    static final Class TOAST_CLASS;
    static final SimpleSymbol MAKE_TEXT_SYMBOL;
    static final SimpleSymbol GET_MESSAGE_SYMBOL;
    static final SimpleSymbol SHOW_SYMBOL;
    static final SimpleSymbol GET_SYMBOL;
    static final SimpleSymbol NULL_VALUE_SYMBOL;
    static final SimpleSymbol ALIGN_HORIZONTAL_SYMBOL;
    static final IntNum INT_3;
    static final SimpleSymbol NUMBER_TYPE_SYMBOL;
    static final SimpleSymbol ICON_SYMBOL;
    static final SimpleSymbol TEXT_TYPE_SYMBOL;
    static final SimpleSymbol SCREEN_ORIENTATION_SYMBOL;
    static final SimpleSymbol SCROLLABLE_SYMBOL;
    static final SimpleSymbol BOOLEAN_TYPE_SYMBOL;
    static final SimpleSymbol TITLE_SYMBOL;
    static final SimpleSymbol SPLASH_SYMBOL;
    static final SimpleSymbol VISIBLE_SYMBOL;
    static final SimpleSymbol RELOJ_SYMBOL;
    static final SimpleSymbol TIMER_ENABLED_SYMBOL;
    static final SimpleSymbol IMAGEN_DEL_BANNER_SYMBOL;
    static final SimpleSymbol PICTURE_SYMBOL;
    static final SimpleSymbol ROTADOR_ADD_SYMBOL;
    static final SimpleSymbol SCREEN1_INITIALIZE_SYMBOL;
    static final SimpleSymbol INITIALIZE_SYMBOL;
    /**
     * Each component has a REPL and a plain copy of its fully qualified class name; both hold the
     * same text, and the copy used depends on which branch of run() records the component.
     */
    static final FString SPLASH_TYPE_REPL;
    static final SimpleSymbol ALIGN_VERTICAL_SYMBOL;
    static final IntNum INT_2;
    static final SimpleSymbol HEIGHT_SYMBOL;
    static final IntNum INT_MINUS_2;
    static final SimpleSymbol WIDTH_SYMBOL;
    static final FString SPLASH_TYPE;
    static final FString CANVAS_SPLASH_TYPE_REPL;
    static final SimpleSymbol CANVAS_SPLASH_SYMBOL;
    static final SimpleSymbol BACKGROUND_IMAGE_SYMBOL;
    static final IntNum INT_300;
    static final FString CANVAS_SPLASH_TYPE;
    static final FString PRINCIPAL_TYPE_REPL;
    static final SimpleSymbol PRINCIPAL_SYMBOL;
    static final FString PRINCIPAL_TYPE;
    static final FString IFRAME_TYPE_REPL;
    static final SimpleSymbol IFRAME_SYMBOL;
    static final SimpleSymbol FOLLOW_LINKS_SYMBOL;
    static final IntNum INT_297;
    static final SimpleSymbol HOME_URL_SYMBOL;
    static final FString IFRAME_TYPE;
    static final FString CANVAS_ADD_TYPE_REPL;
    static final SimpleSymbol CANVAS_ADD_SYMBOL;
    static final IntNum INT_50;
    static final FString CANVAS_ADD_TYPE;
    static final FString IMAGEN_DEL_BANNER_TYPE_REPL;
    static final SimpleSymbol X_SYMBOL;
    static final IntNum INT_0;
    static final SimpleSymbol Y_SYMBOL;
    static final FString IMAGEN_DEL_BANNER_TYPE;
    static final SimpleSymbol ACT_ABRIR_ADD_SYMBOL;
    static final SimpleSymbol START_ACTIVITY_SYMBOL;
    static final SimpleSymbol IMAGEN_DEL_BANNER_TOUCH_DOWN_SYMBOL;
    static final SimpleSymbol TOUCH_DOWN_SYMBOL;
    static final FString SEPARADOR_TYPE_REPL;
    static final SimpleSymbol SEPARADOR_SYMBOL;
    static final FString SEPARADOR_TYPE;
    static final FString BOTONERA_PRINCIPAL_TYPE_REPL;
    static final SimpleSymbol BOTONERA_PRINCIPAL_SYMBOL;
    static final FString BOTONERA_PRINCIPAL_TYPE;
    static final FString BOTON_COMPARTIR_TYPE_REPL;
    static final SimpleSymbol BOTON_COMPARTIR_SYMBOL;
    static final SimpleSymbol FONT_BOLD_SYMBOL;
    static final SimpleSymbol TEXT_SYMBOL;
    static final FString BOTON_COMPARTIR_TYPE;
    static final SimpleSymbol ACT_COMPARTIR_SYMBOL;
    static final SimpleSymbol BOTON_COMPARTIR_CLICK_SYMBOL;
    static final SimpleSymbol CLICK_SYMBOL;
    static final FString BOTON_CIUDADES_TYPE_REPL;
    static final SimpleSymbol BOTON_CIUDADES_SYMBOL;
    static final FString BOTON_CIUDADES_TYPE;
    static final SimpleSymbol ACT_MAS_CIUDADES_SYMBOL;
    static final SimpleSymbol BOTON_CIUDADES_CLICK_SYMBOL;
    static final FString RELOJ_TYPE_REPL;
    static final SimpleSymbol TIMER_INTERVAL_SYMBOL;
    static final IntNum INT_4000;
    static final FString RELOJ_TYPE;
    static final SimpleSymbol RELOJ_TIMER_SYMBOL;
    static final SimpleSymbol TIMER_SYMBOL;
    static final FString ACT_MAS_CIUDADES_TYPE_REPL;
    static final SimpleSymbol ACTION_SYMBOL;
    static final SimpleSymbol DATA_URI_SYMBOL;
    static final FString ACT_MAS_CIUDADES_TYPE;
    static final FString ACT_ABRIR_ADD_TYPE_REPL;
    static final FString ACT_ABRIR_ADD_TYPE;
    static final FString ACT_COMPARTIR_TYPE_REPL;
    static final SimpleSymbol DATA_TYPE_SYMBOL;
    static final SimpleSymbol EXTRA_KEY_SYMBOL;
    static final SimpleSymbol EXTRA_VALUE_SYMBOL;
    static final FString ACT_COMPARTIR_TYPE;
    static final FString ROTADOR_ADD_TYPE_REPL;
    static final IntNum INT_4500;
    static final FString ROTADOR_ADD_TYPE;
    static final SimpleSymbol ROTADOR_ADD_TIMER_SYMBOL;
    static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
    static final SimpleSymbol PROCESS_EXCEPTION_SYMBOL;
    static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
    static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
    static final SimpleSymbol OPEN_BRACKET_SYMBOL;
    static final SimpleSymbol BLOCK_ID_INDICATOR_SYMBOL;
    static final SimpleSymbol RETURN_TAG_ENDER_SYMBOL;
    static final SimpleSymbol FAILURE_SYMBOL;
    static final SimpleSymbol RESULT_INDICATOR_SYMBOL;
    static final SimpleSymbol CLOSE_BRACKET_SYMBOL;
    /**
     * Thread-local dynamic bindings for the marker strings that processException assembles into
     * its REPL error report.
     */
    static final Location openBracketLocation;
    static final Location blockIdIndicatorLocation;
    static final Location returnTagEnderLocation;
    static final Location failureLocation;
    static final Location resultIndicatorLocation;
    static final Location closeBracketLocation;

    static {
        // Any failure while building these constants, such as a ClassCastException from
        // readResolve, is rethrown unchecked so class loading fails at once.
        try {
            // readResolve swaps the fresh SimpleSymbol for the interned instance with the same
            // name; the cast is needed because readResolve returns Object.
            CLOSE_BRACKET_SYMBOL = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
            RESULT_INDICATOR_SYMBOL = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
            FAILURE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
            RETURN_TAG_ENDER_SYMBOL = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
            BLOCK_ID_INDICATOR_SYMBOL = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
            OPEN_BRACKET_SYMBOL = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
            LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            PROCESS_EXCEPTION_SYMBOL = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            ROTADOR_ADD_TIMER_SYMBOL = (SimpleSymbol) new SimpleSymbol("RotadorAdd$Timer").readResolve();
            ROTADOR_ADD_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            INT_4500 = IntNum.make(4500);
            ROTADOR_ADD_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            ACT_COMPARTIR_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            EXTRA_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("ExtraValue").readResolve();
            EXTRA_KEY_SYMBOL = (SimpleSymbol) new SimpleSymbol("ExtraKey").readResolve();
            DATA_TYPE_SYMBOL = (SimpleSymbol) new SimpleSymbol("DataType").readResolve();
            ACT_COMPARTIR_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACT_ABRIR_ADD_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACT_ABRIR_ADD_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACT_MAS_CIUDADES_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            DATA_URI_SYMBOL = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            ACTION_SYMBOL = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            ACT_MAS_CIUDADES_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            TIMER_SYMBOL = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            RELOJ_TIMER_SYMBOL = (SimpleSymbol) new SimpleSymbol("Reloj$Timer").readResolve();
            RELOJ_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            INT_4000 = IntNum.make(4000);
            TIMER_INTERVAL_SYMBOL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            RELOJ_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            BOTON_CIUDADES_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("BotonCiudades$Click").readResolve();
            ACT_MAS_CIUDADES_SYMBOL = (SimpleSymbol) new SimpleSymbol("ActMasCiudades").readResolve();
            BOTON_CIUDADES_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BOTON_CIUDADES_SYMBOL = (SimpleSymbol) new SimpleSymbol("BotonCiudades").readResolve();
            BOTON_CIUDADES_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BOTON_COMPARTIR_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("BotonCompartir$Click").readResolve();
            ACT_COMPARTIR_SYMBOL = (SimpleSymbol) new SimpleSymbol("ActCompartir").readResolve();
            BOTON_COMPARTIR_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            TEXT_SYMBOL = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            FONT_BOLD_SYMBOL = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            BOTON_COMPARTIR_SYMBOL = (SimpleSymbol) new SimpleSymbol("BotonCompartir").readResolve();
            BOTON_COMPARTIR_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            BOTONERA_PRINCIPAL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            BOTONERA_PRINCIPAL_SYMBOL = (SimpleSymbol) new SimpleSymbol("BotoneraPrincipal").readResolve();
            BOTONERA_PRINCIPAL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SEPARADOR_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            SEPARADOR_SYMBOL = (SimpleSymbol) new SimpleSymbol("separador").readResolve();
            SEPARADOR_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Image");
            TOUCH_DOWN_SYMBOL = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
            IMAGEN_DEL_BANNER_TOUCH_DOWN_SYMBOL = (SimpleSymbol) new SimpleSymbol("ImagenDelBanner$TouchDown").readResolve();
            START_ACTIVITY_SYMBOL = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            ACT_ABRIR_ADD_SYMBOL = (SimpleSymbol) new SimpleSymbol("ActAbrirAdd").readResolve();
            IMAGEN_DEL_BANNER_TYPE = new FString("com.google.appinventor.components.runtime.ImageSprite");
            Y_SYMBOL = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            INT_0 = IntNum.make(0);
            X_SYMBOL = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            IMAGEN_DEL_BANNER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
            CANVAS_ADD_TYPE = new FString("com.google.appinventor.components.runtime.Canvas");
            INT_50 = IntNum.make(50);
            CANVAS_ADD_SYMBOL = (SimpleSymbol) new SimpleSymbol("CanvasAdd").readResolve();
            CANVAS_ADD_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
            IFRAME_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            HOME_URL_SYMBOL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            INT_297 = IntNum.make(297);
            FOLLOW_LINKS_SYMBOL = (SimpleSymbol) new SimpleSymbol("FollowLinks").readResolve();
            IFRAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("IFrame").readResolve();
            IFRAME_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            PRINCIPAL_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            PRINCIPAL_SYMBOL = (SimpleSymbol) new SimpleSymbol("Principal").readResolve();
            PRINCIPAL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            CANVAS_SPLASH_TYPE = new FString("com.google.appinventor.components.runtime.Canvas");
            INT_300 = IntNum.make(300);
            BACKGROUND_IMAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            CANVAS_SPLASH_SYMBOL = (SimpleSymbol) new SimpleSymbol("CanvasSplash").readResolve();
            CANVAS_SPLASH_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
            SPLASH_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            WIDTH_SYMBOL = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            INT_MINUS_2 = IntNum.make(-2);
            HEIGHT_SYMBOL = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            INT_2 = IntNum.make(2);
            ALIGN_VERTICAL_SYMBOL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            SPLASH_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            INITIALIZE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN1_INITIALIZE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            ROTADOR_ADD_SYMBOL = (SimpleSymbol) new SimpleSymbol("RotadorAdd").readResolve();
            PICTURE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            IMAGEN_DEL_BANNER_SYMBOL = (SimpleSymbol) new SimpleSymbol("ImagenDelBanner").readResolve();
            TIMER_ENABLED_SYMBOL = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            RELOJ_SYMBOL = (SimpleSymbol) new SimpleSymbol("Reloj").readResolve();
            VISIBLE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            SPLASH_SYMBOL = (SimpleSymbol) new SimpleSymbol("Splash").readResolve();
            TITLE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            BOOLEAN_TYPE_SYMBOL = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SCROLLABLE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            SCREEN_ORIENTATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            TEXT_TYPE_SYMBOL = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            ICON_SYMBOL = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            NUMBER_TYPE_SYMBOL = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            INT_3 = IntNum.make(3);
            ALIGN_HORIZONTAL_SYMBOL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_SYMBOL = (SimpleSymbol) new SimpleSymbol("get").readResolve();
            SHOW_SYMBOL = (SimpleSymbol) new SimpleSymbol("show").readResolve();
            GET_MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            MAKE_TEXT_SYMBOL = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
            // Kept as a Class so processException can call Toast.makeText through
            // Invoke.invokeStatic.
            TOAST_CLASS = Toast.class;
            REPL_SYMBOL = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
            SCREEN1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
            // ThreadLocation.getInstance with a null property gives the per-thread location named
            // by the symbol; reading it later throws UnboundLocationException if nothing has bound
            // it.
            openBracketLocation = ThreadLocation.getInstance(OPEN_BRACKET_SYMBOL, null);
            blockIdIndicatorLocation = ThreadLocation.getInstance(BLOCK_ID_INDICATOR_SYMBOL, null);
            returnTagEnderLocation = ThreadLocation.getInstance(RETURN_TAG_ENDER_SYMBOL, null);
            failureLocation = ThreadLocation.getInstance(FAILURE_SYMBOL, null);
            resultIndicatorLocation = ThreadLocation.getInstance(RESULT_INDICATOR_SYMBOL, null);
            closeBracketLocation = ThreadLocation.getInstance(CLOSE_BRACKET_SYMBOL, null);
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword only tells the compiler that this path ends
            // here.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so checked exceptions pass through
        // without being declared or wrapped. Because callers infer T as RuntimeException, they can
        // write throw rethrow(th).
        throw (T) thrown;
    }

    /**
     * Creates the procedure objects for every helper, init thunk and event handler. Each shares
     * one frame and differs only in its selector number and arity.
     */
    public Screen1() {
        // Registers the instance as the loaded module, which lets require and the runtime find it.
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        // The frame keeps a back reference to this instance, so the procedures it dispatches can
        // reach the screen's fields and methods.
        frame.$main = this;
        this.androidLogFormMethod = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYMBOL, 4097);
        this.addToFormEnvironmentMethod = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
        // 8193 packs a maximum of two arguments and a minimum of one, which matches the two
        // overloads of lookupInFormEnvironment.
        this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
        this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
        this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
        this.addToEventsMethod = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYMBOL, 8194);
        // 16388 is (4 << 12) | 4, four arguments exactly, which matches the container, type, name
        // and thunk of addToComponents.
        this.addToComponentsMethod = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYMBOL, 16388);
        this.addToGlobalVarsMethod = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
        this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
        this.processExceptionMethod = new ModuleMethod(frame, 11, PROCESS_EXCEPTION_SYMBOL, 4097);
        this.dispatchEventMethod = new ModuleMethod(frame, 12, DISPATCH_EVENT_SYMBOL, 16388);
        this.lookupHandlerMethod = new ModuleMethod(frame, 13, LOOKUP_HANDLER_SYMBOL, 8194);
        // The thunk whose result $define binds to *the-null-value* in the global variable
        // environment. It takes no arguments and has no name symbol.
        nullValueThunk = new ModuleMethod(frame, 14, null, 0);
        // The source-location property ties error reports from this thunk back to a position in
        // the runtime Scheme source.
        nullValueThunk.setProperty("source-location", "/tmp/runtime7282330514797574716.scm:544");
        // Named with a plain string rather than a symbol, unlike the other named procedures here.
        this.defineMethod = new ModuleMethod(frame, 15, "$define", 0);
        afterCreationThunk = new ModuleMethod(frame, 16, null, 0);
        // Event handlers carry their Component$Event symbol as a name, and the same symbols are
        // used as their keys in formEnvironment, which is what lookupHandler searches.
        this.screen1InitializeMethod = new ModuleMethod(frame, 17, SCREEN1_INITIALIZE_SYMBOL, 0);
        initSplashThunk = new ModuleMethod(frame, 18, null, 0);
        initSplashPlainThunk = new ModuleMethod(frame, 19, null, 0);
        initCanvasSplashThunk = new ModuleMethod(frame, 20, null, 0);
        initCanvasSplashPlainThunk = new ModuleMethod(frame, 21, null, 0);
        initPrincipalThunk = new ModuleMethod(frame, 22, null, 0);
        initPrincipalPlainThunk = new ModuleMethod(frame, 23, null, 0);
        initIFrameThunk = new ModuleMethod(frame, 24, null, 0);
        initIFramePlainThunk = new ModuleMethod(frame, 25, null, 0);
        initCanvasAddThunk = new ModuleMethod(frame, 26, null, 0);
        initCanvasAddPlainThunk = new ModuleMethod(frame, 27, null, 0);
        initImagenDelBannerThunk = new ModuleMethod(frame, 28, null, 0);
        initImagenDelBannerPlainThunk = new ModuleMethod(frame, 29, null, 0);
        // Arity 8194 means exactly two arguments, the touch x and y passed by the TouchDown event;
        // the Click and Timer handlers take none.
        this.imagenDelBannerTouchDownMethod = new ModuleMethod(frame, 30, IMAGEN_DEL_BANNER_TOUCH_DOWN_SYMBOL, 8194);
        initSeparadorThunk = new ModuleMethod(frame, 31, null, 0);
        initSeparadorPlainThunk = new ModuleMethod(frame, 32, null, 0);
        initBotoneraPrincipalThunk = new ModuleMethod(frame, 33, null, 0);
        initBotoneraPrincipalPlainThunk = new ModuleMethod(frame, 34, null, 0);
        initBotonCompartirThunk = new ModuleMethod(frame, 35, null, 0);
        initBotonCompartirPlainThunk = new ModuleMethod(frame, 36, null, 0);
        this.botonCompartirClickMethod = new ModuleMethod(frame, 37, BOTON_COMPARTIR_CLICK_SYMBOL, 0);
        initBotonCiudadesThunk = new ModuleMethod(frame, 38, null, 0);
        initBotonCiudadesPlainThunk = new ModuleMethod(frame, 39, null, 0);
        this.botonCiudadesClickMethod = new ModuleMethod(frame, 40, BOTON_CIUDADES_CLICK_SYMBOL, 0);
        initRelojThunk = new ModuleMethod(frame, 41, null, 0);
        initRelojPlainThunk = new ModuleMethod(frame, 42, null, 0);
        this.relojTimerMethod = new ModuleMethod(frame, 43, RELOJ_TIMER_SYMBOL, 0);
        initActMasCiudadesThunk = new ModuleMethod(frame, 44, null, 0);
        initActMasCiudadesPlainThunk = new ModuleMethod(frame, 45, null, 0);
        initActAbrirAddThunk = new ModuleMethod(frame, 46, null, 0);
        initActAbrirAddPlainThunk = new ModuleMethod(frame, 47, null, 0);
        initActCompartirThunk = new ModuleMethod(frame, 48, null, 0);
        initActCompartirPlainThunk = new ModuleMethod(frame, 49, null, 0);
        initRotadorAddThunk = new ModuleMethod(frame, 50, null, 0);
        initRotadorAddPlainThunk = new ModuleMethod(frame, 51, null, 0);
        this.rotadorAddTimerMethod = new ModuleMethod(frame, 52, ROTADOR_ADD_TIMER_SYMBOL, 0);
    }

    /**
     * Entry point that runs the module body with output suppressed and then hands any failure to
     * the Kawa cleanup logic.
     */
    @Override // java.lang.Runnable
    public void run() {
        CallContext callContext = CallContext.getInstance();
        Consumer consumer = callContext.consumer;
        // Output written by the body, such as the Values.writeValues calls under the REPL branch,
        // goes to a VoidConsumer and is discarded while run(callContext) executes.
        callContext.consumer = VoidConsumer.instance;
        Throwable error = null;
        try {
            run(callContext);
        } catch (Throwable failure) {
            error = failure;
        }
        // runCleanup receives the saved consumer and any captured error; the error is caught
        // rather than left to propagate so this cleanup is reached in every case.
        ModuleBody.runCleanup(callContext, error, consumer);
    }

    /**
     * Builds the screen description. Under the REPL each component, handler and event is applied
     * to the live runtime at once; otherwise it is queued for $define. The calls run in
     * declaration order, with every container recorded before its children.
     */
    public final void run(CallContext callContext) throws Throwable {
        Consumer consumer = callContext.consumer;
        // require.find returns the loaded runtime module; running it first defines the runtime's
        // top-level bindings, including the REPL flag tested below.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            // A module that is not Runnable is reported as a WrongType naming Runnable.run as the
            // failed call and the module as the offending argument.
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        this.debugForm = Boolean.FALSE;
        // The form environment is named after the screen symbol, here "Screen1".
        this.formEnvironment = Environment.make(misc.symbol$To$String(SCREEN1_SYMBOL));
        // The global variable environment name is built by appending: symbol->string gives
        // "Screen1", and string-append yields "Screen1-global-vars".
        this.globalVarEnvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SCREEN1_SYMBOL), "-global-vars").toString());
        // The static reference is cleared while the screen is being described; $define sets it
        // again after run() returns.
        Screen1 = null;
        this.formNameSymbol = SCREEN1_SYMBOL;
        // The four queues start empty on every run, so a second run does not repeat entries from a
        // previous one.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        // Binds repl to FALSE in this form's environment; processException reads this binding to
        // choose between the toast and the error dialog.
        addToFormEnvironment(REPL_SYMBOL, Boolean.FALSE);
        // Runs the runtime module again just before the first read of its REPL flag.
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable2;
        try {
            runtimeRunnable2 = (Runnable) runtimeModule2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        runtimeRunnable2.run();
        // Every branch below tests the runtime's REPL flag, and any value other than Boolean.FALSE
        // counts as true. In the REPL path the queues stay empty, so the loops in $define have
        // nothing to create.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, ALIGN_HORIZONTAL_SYMBOL, INT_3, NUMBER_TYPE_SYMBOL);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, ICON_SYMBOL, "icono_new.png", TEXT_TYPE_SYMBOL);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, SCREEN_ORIENTATION_SYMBOL, "portrait", TEXT_TYPE_SYMBOL);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, SCROLLABLE_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE_SYMBOL);
            // Only the last setter's result is written to the consumer, which run() has pointed at
            // a VoidConsumer.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, TITLE_SYMBOL, "miniClima | Hoy en San Juan", TEXT_TYPE_SYMBOL), consumer);
        } else {
            // Outside the REPL the screen properties are wrapped in a Promise of
            // afterCreationThunk, which $define forces after global variables are bound and before
            // components are created.
            addToFormDoAfterCreation(new Promise(afterCreationThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Under the REPL the handler is bound in the runtime's current form environment rather
            // than in this instance's formEnvironment.
            runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_SYMBOL, this.screen1InitializeMethod);
        } else {
            addToFormEnvironment(SCREEN1_INITIALIZE_SYMBOL, this.screen1InitializeMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Under the REPL the event is registered directly against the runtime's current form,
            // which is cast to HandlesEventDispatching.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            // Outside the REPL the Screen1/Initialize pair is queued; $define registers it with
            // this form as the dispatcher.
            addToEvents(SCREEN1_SYMBOL, INITIALIZE_SYMBOL);
        }
        // The field is cleared before the component is recorded; outside the REPL it stays null
        // until the creation loop in $define fills it.
        this.Splash = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // addComponentWithinRepl receives the container symbol, the class name, the new
            // component's symbol and the thunk that sets its designer properties.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, SPLASH_TYPE_REPL, SPLASH_SYMBOL, initSplashThunk), consumer);
        } else {
            // Recorded with Screen1 as its container; the form itself is bound under that symbol
            // before the creation loop runs.
            addToComponents(SCREEN1_SYMBOL, SPLASH_TYPE, SPLASH_SYMBOL, initSplashPlainThunk);
        }
        this.CanvasSplash = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // CanvasSplash is recorded after Splash, so Splash is already bound when $define looks
            // it up as the container.
            Values.writeValues(runtime.addComponentWithinRepl(SPLASH_SYMBOL, CANVAS_SPLASH_TYPE_REPL, CANVAS_SPLASH_SYMBOL, initCanvasSplashThunk), consumer);
        } else {
            addToComponents(SPLASH_SYMBOL, CANVAS_SPLASH_TYPE, CANVAS_SPLASH_SYMBOL, initCanvasSplashPlainThunk);
        }
        this.Principal = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, PRINCIPAL_TYPE_REPL, PRINCIPAL_SYMBOL, initPrincipalThunk), consumer);
        } else {
            addToComponents(SCREEN1_SYMBOL, PRINCIPAL_TYPE, PRINCIPAL_SYMBOL, initPrincipalPlainThunk);
        }
        this.IFrame = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(PRINCIPAL_SYMBOL, IFRAME_TYPE_REPL, IFRAME_SYMBOL, initIFrameThunk), consumer);
        } else {
            // IFrame, CanvasAdd, separador and BotoneraPrincipal all name Principal as their
            // container, so they appear only when Principal becomes visible.
            addToComponents(PRINCIPAL_SYMBOL, IFRAME_TYPE, IFRAME_SYMBOL, initIFramePlainThunk);
        }
        this.CanvasAdd = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(PRINCIPAL_SYMBOL, CANVAS_ADD_TYPE_REPL, CANVAS_ADD_SYMBOL, initCanvasAddThunk), consumer);
        } else {
            addToComponents(PRINCIPAL_SYMBOL, CANVAS_ADD_TYPE, CANVAS_ADD_SYMBOL, initCanvasAddPlainThunk);
        }
        this.ImagenDelBanner = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CANVAS_ADD_SYMBOL, IMAGEN_DEL_BANNER_TYPE_REPL, IMAGEN_DEL_BANNER_SYMBOL, initImagenDelBannerThunk), consumer);
        } else {
            // The banner sprite sits inside CanvasAdd, which must be recorded first.
            addToComponents(CANVAS_ADD_SYMBOL, IMAGEN_DEL_BANNER_TYPE, IMAGEN_DEL_BANNER_SYMBOL, initImagenDelBannerPlainThunk);
        }
        // The TouchDown handler is bound under ImagenDelBanner$TouchDown, the key lookupHandler
        // will build from the component and event names.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(IMAGEN_DEL_BANNER_TOUCH_DOWN_SYMBOL, this.imagenDelBannerTouchDownMethod);
        } else {
            addToFormEnvironment(IMAGEN_DEL_BANNER_TOUCH_DOWN_SYMBOL, this.imagenDelBannerTouchDownMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ImagenDelBanner", "TouchDown");
        } else {
            addToEvents(IMAGEN_DEL_BANNER_SYMBOL, TOUCH_DOWN_SYMBOL);
        }
        this.separador = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(PRINCIPAL_SYMBOL, SEPARADOR_TYPE_REPL, SEPARADOR_SYMBOL, initSeparadorThunk), consumer);
        } else {
            addToComponents(PRINCIPAL_SYMBOL, SEPARADOR_TYPE, SEPARADOR_SYMBOL, initSeparadorPlainThunk);
        }
        this.BotoneraPrincipal = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(PRINCIPAL_SYMBOL, BOTONERA_PRINCIPAL_TYPE_REPL, BOTONERA_PRINCIPAL_SYMBOL, initBotoneraPrincipalThunk), consumer);
        } else {
            addToComponents(PRINCIPAL_SYMBOL, BOTONERA_PRINCIPAL_TYPE, BOTONERA_PRINCIPAL_SYMBOL, initBotoneraPrincipalPlainThunk);
        }
        this.BotonCompartir = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(BOTONERA_PRINCIPAL_SYMBOL, BOTON_COMPARTIR_TYPE_REPL, BOTON_COMPARTIR_SYMBOL, initBotonCompartirThunk), consumer);
        } else {
            // Both buttons name BotoneraPrincipal as their container, which is recorded just
            // before them.
            addToComponents(BOTONERA_PRINCIPAL_SYMBOL, BOTON_COMPARTIR_TYPE, BOTON_COMPARTIR_SYMBOL, initBotonCompartirPlainThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BOTON_COMPARTIR_CLICK_SYMBOL, this.botonCompartirClickMethod);
        } else {
            addToFormEnvironment(BOTON_COMPARTIR_CLICK_SYMBOL, this.botonCompartirClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BotonCompartir", "Click");
        } else {
            addToEvents(BOTON_COMPARTIR_SYMBOL, CLICK_SYMBOL);
        }
        this.BotonCiudades = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(BOTONERA_PRINCIPAL_SYMBOL, BOTON_CIUDADES_TYPE_REPL, BOTON_CIUDADES_SYMBOL, initBotonCiudadesThunk), consumer);
        } else {
            addToComponents(BOTONERA_PRINCIPAL_SYMBOL, BOTON_CIUDADES_TYPE, BOTON_CIUDADES_SYMBOL, initBotonCiudadesPlainThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BOTON_CIUDADES_CLICK_SYMBOL, this.botonCiudadesClickMethod);
        } else {
            addToFormEnvironment(BOTON_CIUDADES_CLICK_SYMBOL, this.botonCiudadesClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BotonCiudades", "Click");
        } else {
            addToEvents(BOTON_CIUDADES_SYMBOL, CLICK_SYMBOL);
        }
        this.Reloj = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Reloj and the three ActivityStarters below are recorded with the form as their
            // container.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, RELOJ_TYPE_REPL, RELOJ_SYMBOL, initRelojThunk), consumer);
        } else {
            addToComponents(SCREEN1_SYMBOL, RELOJ_TYPE, RELOJ_SYMBOL, initRelojPlainThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(RELOJ_TIMER_SYMBOL, this.relojTimerMethod);
        } else {
            addToFormEnvironment(RELOJ_TIMER_SYMBOL, this.relojTimerMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Reloj", "Timer");
        } else {
            addToEvents(RELOJ_SYMBOL, TIMER_SYMBOL);
        }
        this.ActMasCiudades = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, ACT_MAS_CIUDADES_TYPE_REPL, ACT_MAS_CIUDADES_SYMBOL, initActMasCiudadesThunk), consumer);
        } else {
            addToComponents(SCREEN1_SYMBOL, ACT_MAS_CIUDADES_TYPE, ACT_MAS_CIUDADES_SYMBOL, initActMasCiudadesPlainThunk);
        }
        this.ActAbrirAdd = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, ACT_ABRIR_ADD_TYPE_REPL, ACT_ABRIR_ADD_SYMBOL, initActAbrirAddThunk), consumer);
        } else {
            addToComponents(SCREEN1_SYMBOL, ACT_ABRIR_ADD_TYPE, ACT_ABRIR_ADD_SYMBOL, initActAbrirAddPlainThunk);
        }
        this.ActCompartir = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, ACT_COMPARTIR_TYPE_REPL, ACT_COMPARTIR_SYMBOL, initActCompartirThunk), consumer);
        } else {
            addToComponents(SCREEN1_SYMBOL, ACT_COMPARTIR_TYPE, ACT_COMPARTIR_SYMBOL, initActCompartirPlainThunk);
        }
        this.RotadorAdd = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, ROTADOR_ADD_TYPE_REPL, ROTADOR_ADD_SYMBOL, initRotadorAddThunk), consumer);
        } else {
            addToComponents(SCREEN1_SYMBOL, ROTADOR_ADD_TYPE, ROTADOR_ADD_SYMBOL, initRotadorAddPlainThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ROTADOR_ADD_TIMER_SYMBOL, this.rotadorAddTimerMethod);
        } else {
            addToFormEnvironment(ROTADOR_ADD_TIMER_SYMBOL, this.rotadorAddTimerMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "RotadorAdd", "Timer");
        } else {
            addToEvents(ROTADOR_ADD_SYMBOL, TIMER_SYMBOL);
        }
        // Called last, after every component and event has been recorded or applied.
        runtime.initRuntime();
    }

    /**
     * Sets the same five screen properties, with the same values, as the REPL branch at the top of
     * run(); the two must be changed together or the two modes will differ.
     */
    static Object initScreen() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, ALIGN_HORIZONTAL_SYMBOL, INT_3, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, ICON_SYMBOL, "icono_new.png", TEXT_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, SCREEN_ORIENTATION_SYMBOL, "portrait", TEXT_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, SCROLLABLE_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, TITLE_SYMBOL, "miniClima | Hoy en San Juan", TEXT_TYPE_SYMBOL);
    }

    /**
     * Handler for the screen's Initialize event: it shows the splash arrangement, starts the Reloj
     * timer that ends the splash, loads the first banner picture and starts the banner timer.
     */
    public Object Screen1$Initialize() throws Throwable {
        // Makes this form the runtime's current form before the setters run, so the component
        // symbols resolve against this screen.
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SPLASH_SYMBOL, VISIBLE_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(RELOJ_SYMBOL, TIMER_ENABLED_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
        // Sets the banner Picture from a remote URL; the same call in RotadorAdd$Timer reloads it
        // on each tick.
        runtime.setAndCoerceProperty$Ex(IMAGEN_DEL_BANNER_SYMBOL, PICTURE_SYMBOL, "http://r.mobpartner.mobi/?s=YOUR_SITE_ID", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(ROTADOR_ADD_SYMBOL, TIMER_ENABLED_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
    }

    /**
     * Property thunk for Splash used by the REPL path; initSplashPlain is the copy queued for
     * $define, and the two must stay identical.
     */
    static Object initSplash() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SPLASH_SYMBOL, ALIGN_HORIZONTAL_SYMBOL, INT_3, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SPLASH_SYMBOL, ALIGN_VERTICAL_SYMBOL, INT_2, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SPLASH_SYMBOL, HEIGHT_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(SPLASH_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Property thunk for Splash used outside the REPL; $define runs it after every component
     * exists.
     */
    static Object initSplashPlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SPLASH_SYMBOL, ALIGN_HORIZONTAL_SYMBOL, INT_3, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SPLASH_SYMBOL, ALIGN_VERTICAL_SYMBOL, INT_2, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SPLASH_SYMBOL, HEIGHT_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(SPLASH_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * CanvasSplash is a 300 by 300 canvas whose background image is the splash picture.
     */
    static Object initCanvasSplash() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CANVAS_SPLASH_SYMBOL, BACKGROUND_IMAGE_SYMBOL, "splash300x300.jpg", TEXT_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(CANVAS_SPLASH_SYMBOL, HEIGHT_SYMBOL, INT_300, NUMBER_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(CANVAS_SPLASH_SYMBOL, WIDTH_SYMBOL, INT_300, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Copy of initCanvasSplash for the queued path; keep the two in step.
     */
    static Object initCanvasSplashPlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CANVAS_SPLASH_SYMBOL, BACKGROUND_IMAGE_SYMBOL, "splash300x300.jpg", TEXT_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(CANVAS_SPLASH_SYMBOL, HEIGHT_SYMBOL, INT_300, NUMBER_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(CANVAS_SPLASH_SYMBOL, WIDTH_SYMBOL, INT_300, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Principal starts hidden, so only the splash shows until Reloj$Timer sets its Visible
     * property to true.
     */
    static Object initPrincipal() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, ALIGN_HORIZONTAL_SYMBOL, INT_3, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, HEIGHT_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, VISIBLE_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Copy of initPrincipal for the queued path; the initial Visible false must match.
     */
    static Object initPrincipalPlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, ALIGN_HORIZONTAL_SYMBOL, INT_3, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, HEIGHT_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, VISIBLE_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * The web viewer does not follow links, is 297 units high, and loads the forecast page as its
     * home URL.
     */
    static Object initIFrame() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IFRAME_SYMBOL, FOLLOW_LINKS_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(IFRAME_SYMBOL, HEIGHT_SYMBOL, INT_297, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(IFRAME_SYMBOL, HOME_URL_SYMBOL, "http://www.weather-site.example/forecast/sanjuan/index.php", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(IFRAME_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Copy of initIFrame for the queued path.
     */
    static Object initIFramePlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IFRAME_SYMBOL, FOLLOW_LINKS_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(IFRAME_SYMBOL, HEIGHT_SYMBOL, INT_297, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(IFRAME_SYMBOL, HOME_URL_SYMBOL, "http://www.weather-site.example/forecast/sanjuan/index.php", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(IFRAME_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * CanvasAdd is 50 high and 300 wide, the same size as the banner sprite placed on it.
     */
    static Object initCanvasAdd() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CANVAS_ADD_SYMBOL, HEIGHT_SYMBOL, INT_50, NUMBER_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(CANVAS_ADD_SYMBOL, WIDTH_SYMBOL, INT_300, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Copy of initCanvasAdd for the queued path.
     */
    static Object initCanvasAddPlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CANVAS_ADD_SYMBOL, HEIGHT_SYMBOL, INT_50, NUMBER_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(CANVAS_ADD_SYMBOL, WIDTH_SYMBOL, INT_300, NUMBER_TYPE_SYMBOL);
    }

    /**
     * The banner sprite is 50 by 300 at X 0 and Y 0, so it covers the whole CanvasAdd canvas.
     */
    static Object initImagenDelBanner() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGEN_DEL_BANNER_SYMBOL, HEIGHT_SYMBOL, INT_50, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(IMAGEN_DEL_BANNER_SYMBOL, WIDTH_SYMBOL, INT_300, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(IMAGEN_DEL_BANNER_SYMBOL, X_SYMBOL, INT_0, NUMBER_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(IMAGEN_DEL_BANNER_SYMBOL, Y_SYMBOL, INT_0, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Copy of initImagenDelBanner for the queued path.
     */
    static Object initImagenDelBannerPlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGEN_DEL_BANNER_SYMBOL, HEIGHT_SYMBOL, INT_50, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(IMAGEN_DEL_BANNER_SYMBOL, WIDTH_SYMBOL, INT_300, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(IMAGEN_DEL_BANNER_SYMBOL, X_SYMBOL, INT_0, NUMBER_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(IMAGEN_DEL_BANNER_SYMBOL, Y_SYMBOL, INT_0, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Touching the banner starts ActAbrirAdd, which opens the banner's link through a VIEW intent.
     */
    public Object ImagenDelBanner$TouchDown(Object x, Object y) throws Throwable {
        // Both sanitize calls run, but their results are discarded and the handler never uses x or
        // y.
        runtime.sanitizeComponentData(x);
        runtime.sanitizeComponentData(y);
        runtime.setThisForm();
        // callComponentMethod receives two empty lists because StartActivity takes no arguments
        // and so needs no argument types.
        return runtime.callComponentMethod(ACT_ABRIR_ADD_SYMBOL, START_ACTIVITY_SYMBOL, LList.Empty, LList.Empty);
    }

    /**
     * separador is a three-high image stretched across Principal between the web page and the
     * buttons.
     */
    static Object initSeparador() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SEPARADOR_SYMBOL, HEIGHT_SYMBOL, INT_3, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SEPARADOR_SYMBOL, PICTURE_SYMBOL, "spacer.gif", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(SEPARADOR_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Copy of initSeparador for the queued path.
     */
    static Object initSeparadorPlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SEPARADOR_SYMBOL, HEIGHT_SYMBOL, INT_3, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(SEPARADOR_SYMBOL, PICTURE_SYMBOL, "spacer.gif", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(SEPARADOR_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Property thunk for the horizontal arrangement that holds the two buttons; it sets both
     * alignments and the size.
     */
    static Object initBotoneraPrincipal() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BOTONERA_PRINCIPAL_SYMBOL, ALIGN_HORIZONTAL_SYMBOL, INT_3, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BOTONERA_PRINCIPAL_SYMBOL, ALIGN_VERTICAL_SYMBOL, INT_3, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BOTONERA_PRINCIPAL_SYMBOL, HEIGHT_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(BOTONERA_PRINCIPAL_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Copy of initBotoneraPrincipal for the queued path.
     */
    static Object initBotoneraPrincipalPlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BOTONERA_PRINCIPAL_SYMBOL, ALIGN_HORIZONTAL_SYMBOL, INT_3, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BOTONERA_PRINCIPAL_SYMBOL, ALIGN_VERTICAL_SYMBOL, INT_3, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BOTONERA_PRINCIPAL_SYMBOL, HEIGHT_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(BOTONERA_PRINCIPAL_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * The share button has bold text and uses the same height and width value as the other layout
     * components.
     */
    static Object initBotonCompartir() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BOTON_COMPARTIR_SYMBOL, FONT_BOLD_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BOTON_COMPARTIR_SYMBOL, HEIGHT_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BOTON_COMPARTIR_SYMBOL, TEXT_SYMBOL, "Compartir en Facebook", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(BOTON_COMPARTIR_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Copy of initBotonCompartir for the queued path.
     */
    static Object initBotonCompartirPlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BOTON_COMPARTIR_SYMBOL, FONT_BOLD_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BOTON_COMPARTIR_SYMBOL, HEIGHT_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BOTON_COMPARTIR_SYMBOL, TEXT_SYMBOL, "Compartir en Facebook", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(BOTON_COMPARTIR_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * A tap on the share button starts ActCompartir, which sends a text/plain intent carrying the
     * page link.
     */
    public Object BotonCompartir$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(ACT_COMPARTIR_SYMBOL, START_ACTIVITY_SYMBOL, LList.Empty, LList.Empty);
    }

    /**
     * The cities button has bold text labelled "+ Ciudades".
     */
    static Object initBotonCiudades() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BOTON_CIUDADES_SYMBOL, FONT_BOLD_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BOTON_CIUDADES_SYMBOL, HEIGHT_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BOTON_CIUDADES_SYMBOL, TEXT_SYMBOL, "+ Ciudades", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(BOTON_CIUDADES_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Copy of initBotonCiudades for the queued path.
     */
    static Object initBotonCiudadesPlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BOTON_CIUDADES_SYMBOL, FONT_BOLD_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BOTON_CIUDADES_SYMBOL, HEIGHT_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BOTON_CIUDADES_SYMBOL, TEXT_SYMBOL, "+ Ciudades", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(BOTON_CIUDADES_SYMBOL, WIDTH_SYMBOL, INT_MINUS_2, NUMBER_TYPE_SYMBOL);
    }

    /**
     * A tap on the cities button starts ActMasCiudades, which opens a market search URI through a
     * VIEW intent.
     */
    public Object BotonCiudades$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(ACT_MAS_CIUDADES_SYMBOL, START_ACTIVITY_SYMBOL, LList.Empty, LList.Empty);
    }

    /**
     * Reloj fires 4000 milliseconds after it is enabled in Screen1$Initialize, so the splash shows
     * for about four seconds.
     */
    static Object initReloj() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(RELOJ_SYMBOL, TIMER_INTERVAL_SYMBOL, INT_4000, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Copy of initReloj for the queued path; the interval must match.
     */
    static Object initRelojPlain() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(RELOJ_SYMBOL, TIMER_INTERVAL_SYMBOL, INT_4000, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Ends the splash: it hides Splash, shows Principal and then disables Reloj, so the switch
     * happens once per Initialize rather than on every 4000 ms tick.
     */
    public Object Reloj$Timer() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SPLASH_SYMBOL, VISIBLE_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, VISIBLE_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(RELOJ_SYMBOL, TIMER_ENABLED_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE_SYMBOL);
    }

    /**
     * Configures a VIEW intent whose data URI is a market publisher search; BotonCiudades$Click
     * starts it.
     */
    static Object initActMasCiudades() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACT_MAS_CIUDADES_SYMBOL, ACTION_SYMBOL, "android.intent.action.VIEW", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(ACT_MAS_CIUDADES_SYMBOL, DATA_URI_SYMBOL, "market://search?q=pub:ExamplePublisher", TEXT_TYPE_SYMBOL);
    }

    /**
     * Copy of initActMasCiudades for the queued path.
     */
    static Object initActMasCiudadesPlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACT_MAS_CIUDADES_SYMBOL, ACTION_SYMBOL, "android.intent.action.VIEW", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(ACT_MAS_CIUDADES_SYMBOL, DATA_URI_SYMBOL, "market://search?q=pub:ExamplePublisher", TEXT_TYPE_SYMBOL);
    }

    /**
     * Configures a VIEW intent that opens the banner's click-through URL;
     * ImagenDelBanner$TouchDown starts it.
     */
    static Object initActAbrirAdd() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACT_ABRIR_ADD_SYMBOL, ACTION_SYMBOL, "android.intent.action.VIEW", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(ACT_ABRIR_ADD_SYMBOL, DATA_URI_SYMBOL, "http://c.mobpartner.mobi/?s=YOUR_SITE_ID", TEXT_TYPE_SYMBOL);
    }

    /**
     * Copy of initActAbrirAdd for the queued path.
     */
    static Object initActAbrirAddPlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACT_ABRIR_ADD_SYMBOL, ACTION_SYMBOL, "android.intent.action.VIEW", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(ACT_ABRIR_ADD_SYMBOL, DATA_URI_SYMBOL, "http://c.mobpartner.mobi/?s=YOUR_SITE_ID", TEXT_TYPE_SYMBOL);
    }

    /**
     * Configures a SEND intent of type text/plain whose EXTRA_TEXT extra holds a page link, so the
     * system offers apps that can share text.
     */
    static Object initActCompartir() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACT_COMPARTIR_SYMBOL, ACTION_SYMBOL, "android.intent.action.SEND", TEXT_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(ACT_COMPARTIR_SYMBOL, DATA_TYPE_SYMBOL, "text/plain", TEXT_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(ACT_COMPARTIR_SYMBOL, EXTRA_KEY_SYMBOL, "android.intent.extra.TEXT", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(ACT_COMPARTIR_SYMBOL, EXTRA_VALUE_SYMBOL,
                "http://www.weather-site.example/forecast/sanjuan/facebook.html", TEXT_TYPE_SYMBOL);
    }

    /**
     * Copy of initActCompartir for the queued path.
     */
    static Object initActCompartirPlain() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACT_COMPARTIR_SYMBOL, ACTION_SYMBOL, "android.intent.action.SEND", TEXT_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(ACT_COMPARTIR_SYMBOL, DATA_TYPE_SYMBOL, "text/plain", TEXT_TYPE_SYMBOL);
        runtime.setAndCoerceProperty$Ex(ACT_COMPARTIR_SYMBOL, EXTRA_KEY_SYMBOL, "android.intent.extra.TEXT", TEXT_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(ACT_COMPARTIR_SYMBOL, EXTRA_VALUE_SYMBOL,
                "http://www.weather-site.example/forecast/sanjuan/facebook.html", TEXT_TYPE_SYMBOL);
    }

    /**
     * RotadorAdd ticks every 4500 milliseconds once Screen1$Initialize enables it.
     */
    static Object initRotadorAdd() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ROTADOR_ADD_SYMBOL, TIMER_INTERVAL_SYMBOL, INT_4500, NUMBER_TYPE_SYMBOL);
    }

    /**
     * Copy of initRotadorAdd for the queued path.
     */
    static Object initRotadorAddPlain() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ROTADOR_ADD_SYMBOL, TIMER_INTERVAL_SYMBOL, INT_4500, NUMBER_TYPE_SYMBOL);
    }

    /**
     * On each RotadorAdd tick it sets the banner Picture to the same URL again, so the image is
     * fetched once more, and then switches the timer off and back on.
     */
    public Object RotadorAdd$Timer() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(IMAGEN_DEL_BANNER_SYMBOL, PICTURE_SYMBOL, "http://r.mobpartner.mobi/?s=YOUR_SITE_ID", TEXT_TYPE_SYMBOL);
        // Both TimerEnabled writes run on every tick, so the timer ends each tick enabled.
        runtime.setAndCoerceProperty$Ex(ROTADOR_ADD_SYMBOL, TIMER_ENABLED_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(ROTADOR_ADD_SYMBOL, TIMER_ENABLED_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
    }

    /**
     * Receives the diagnostic text built by the environment helpers, dispatchEvent and $define;
     * the body is empty, so nothing is written.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Overwrites any existing binding for the name, so re-adding a component or handler replaces
     * the earlier object.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
        this.formEnvironment.put(name, object);
    }

    /**
     * Returns the default when the environment has not been created yet or the name is unbound;
     * otherwise it returns the bound value, even if that value is itself FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.formEnvironment == null || !this.formEnvironment.isBound(name) ? defaultValue : this.formEnvironment.get(name);
    }

    /**
     * Boolean.FALSE is the default, so callers such as processException and $define treat FALSE as
     * "not bound".
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Calls isBound without a null check, so it must only be used after run() has created
     * formEnvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.formEnvironment.isBound(name);
    }

    /**
     * Like addToFormEnvironment but writes to the global variable environment; a repeated name
     * replaces the earlier value.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object));
        this.globalVarEnvironment.put(name, object);
    }

    /**
     * Stores the pair as a cons, so $define reads the component with car and the event with cdr.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    /**
     * The list order matters: $define reads the container with car, the type with cadr, the name
     * with caddr and the init thunk with cadddr.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    /**
     * Stores a two-element list, read back in $define with car for the symbol and cadr for the
     * thunk.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
    }

    /**
     * Prepends, so $define reverses the list to force the thunks in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    /**
     * Reports an error raised by an event handler or during setup. In a REPL session it shows a
     * toast and prints a tagged report; otherwise it opens the runtime error dialog.
     */
    public void processException(Object ex) {
        try {
            // Reads the repl binding set by run(); an unbound name also yields FALSE and takes the
            // dialog path.
            if (lookupInFormEnvironment(REPL_SYMBOL) != Boolean.FALSE) {
                if (toastAllowed()) {
                    // Calls Toast.makeText(this, ex.getMessage(), 5) reflectively and then calls
                    // show on the result; toastAllowed is checked first, so when it returns false
                    // nothing is shown or printed.
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{TOAST_CLASS,
                            MAKE_TEXT_SYMBOL, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL)), 5}),
                            SHOW_SYMBOL));
                    // The nine parts are concatenated in order: open bracket, "Problem", block id
                    // marker, "0", return tag end, failure marker, result marker, the exception
                    // message and close bracket.
                    Object[] parts = new Object[9];
                    Object openBracket;
                    try {
                        // Each marker location holds an object whose get method returns the marker
                        // text; if the location is unbound, the exception receives the matching
                        // source position and is rethrown.
                        openBracket = openBracketLocation.get();
                    } catch (UnboundLocationException e) {
                        // setLine records the file, line and column of the matching runtime source
                        // so the unbound-variable error points there.
                        e.setLine("/tmp/runtime7282330514797574716.scm", 383, 33);
                        throw e;
                    }
                    parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, GET_SYMBOL));
                    parts[1] = "Problem";
                    Object blockIdIndicator;
                    try {
                        blockIdIndicator = blockIdIndicatorLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime7282330514797574716.scm", 385, 33);
                        throw e;
                    }
                    parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, GET_SYMBOL));
                    // Block id zero is written because the failure did not come from a specific
                    // block.
                    parts[3] = "0";
                    Object returnTagEnder;
                    try {
                        returnTagEnder = returnTagEnderLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime7282330514797574716.scm", 387, 33);
                        throw e;
                    }
                    parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, GET_SYMBOL));
                    Object failure;
                    try {
                        failure = failureLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime7282330514797574716.scm", 388, 33);
                        throw e;
                    }
                    parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, GET_SYMBOL));
                    Object resultIndicator;
                    try {
                        resultIndicator = resultIndicatorLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime7282330514797574716.scm", 389, 33);
                        throw e;
                    }
                    parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, GET_SYMBOL));
                    parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL));
                    Object closeBracket;
                    try {
                        closeBracket = closeBracketLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime7282330514797574716.scm", 391, 33);
                        throw e;
                    }
                    parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, GET_SYMBOL));
                    // Writes the assembled report to the current output port, and forceOutput
                    // flushes it at once so it is not held in a buffer.
                    ports.display(strings.stringAppend(parts));
                    ports.forceOutput();
                }
            } else {
                // The message is read through a dynamic getMessage call, so any object with that
                // method works here, not only a Throwable.
                Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL));
                // A null message stays null. The title is the YailRuntimeError's error type, or
                // "Runtime Error" for any other exception, and the button is labelled "End
                // Application".
                RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                        ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                        "End Application");
            }
        } catch (Throwable th) {
            // Any failure while reporting, for example from the reflective toast call, escapes
            // unchecked rather than being handled again.
            throw rethrow(th);
        }
    }

    /**
     * Delivers an event to its handler and reports whether it was handled. It returns false
     * without calling anything when the component name is not bound to this exact component.
     */
    @Override // com.google.appinventor.components.runtime.Form, com.google.appinventor.components.runtime.HandlesEventDispatching
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // The registered name is turned into a symbol because formEnvironment is keyed by interned
        // symbols.
        Symbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        // A name that is not bound has its delegation removed, so the dispatcher stops sending
        // events for it to this form.
        if (!isBoundInFormEnvironment(registeredSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        } else if (lookupInFormEnvironment(registeredSymbol) != componentObject) {
            return false;
        } else {
            // The handler comes from formEnvironment under the full event name, for example
            // BotonCiudades plus Click giving BotonCiudades$Click.
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
                // The event's argument array becomes a Scheme list, so TouchDown receives two
                // values and Click or Timer receive none, matching each handler's arity.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (Throwable exception) {
                // A failing handler is logged, its stack trace printed and the exception sent to
                // processException, and the event counts as not handled.
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
                return false;
            }
        }
    }

    /**
     * Null names are passed to makeFullEventName as null rather than as "null". An unknown handler
     * comes back as Boolean.FALSE from the one-argument lookup.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Entry point that builds the screen: it runs the description, publishes the form, registers
     * events, binds globals, forces the after-creation thunks, then creates all components, sets
     * their properties and calls their Initialize, each step over the whole list before the next.
     */
    public void $define() throws Throwable {
        // Makes Kawa Scheme the default language before any Scheme procedure in run() is applied.
        Language.setDefaults(Scheme.getInstance());
        try {
            // An Exception from run() is logged and reported, but creation continues with whatever
            // the queues hold.
            run();
        } catch (Exception e) {
            androidLogForm(e.getMessage());
            processException(e);
        }
        // The static reference is published only after run(), which sets it to null at its start.
        Screen1 = this;
        // Binding the form under Screen1 must happen before the creation loop, because top-level
        // components use this symbol as their container.
        addToFormEnvironment(SCREEN1_SYMBOL, this);
        Pair eventPair;
        // Walks the improper-list-checked queue; any element that is not a Pair raises WrongType.
        // Order here does not affect which events get registered.
        for (Object events = this.eventsToRegister; events != LList.Empty; events = eventPair.getCdr()) {
            try {
                eventPair = (Pair) events;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, events);
            }
            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameText = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            // Registers each queued component and event name pair with this form as the
            // dispatcher, so dispatchEvent receives them.
            EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
        }
        try {
            // Queued last, so after the reverse it is evaluated after any earlier global
            // variables.
            addToGlobalVars(NULL_VALUE_SYMBOL, nullValueThunk);
            Pair varPair;
            // Reversing restores insertion order: if a then b were queued, the list is (b a) and
            // is processed as a then b.
            for (Object varValPairs = lists.reverse(this.globalVarsToCreate); varValPairs != LList.Empty; varValPairs = varPair.getCdr()) {
                try {
                    varPair = (Pair) varValPairs;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, varValPairs);
                }
                Object varVal = varPair.getCar();
                Object var = lists.car.apply1(varVal);
                Object valThunk = lists.cadr.apply1(varVal);
                Symbol varSymbol;
                try {
                    varSymbol = (Symbol) var;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 0, var);
                }
                // The thunk is applied with no arguments, and its result becomes the variable's
                // value; a non-symbol name raises WrongType before any binding.
                addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }
            Pair thunkPair;
            // Forces each queued item in insertion order; outside the REPL this includes the
            // Promise of afterCreationThunk queued in run().
            for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
                try {
                    thunkPair = (Pair) thunks;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, thunks);
                }
                // force evaluates a Promise once and returns its value.
                misc.force(thunkPair.getCar());
            }
            // Reversed once and reused by the next three loops, so creation, property setting and
            // Initialize all follow declaration order, from Splash first to RotadorAdd last.
            LList componentDescriptors = lists.reverse(this.componentsToCreate);
            Pair createPair;
            for (Object components = componentDescriptors; components != LList.Empty; components = createPair.getCdr()) {
                try {
                    createPair = (Pair) components;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, components);
                }
                Object componentInfo = createPair.getCar();
                Object componentName = lists.caddr.apply1(componentInfo);
                Object componentType = lists.cadr.apply1(componentInfo);
                // The descriptor is read positionally; a malformed entry fails with WrongType
                // naming the helper whose argument was bad.
                Object containerName = lists.car.apply1(componentInfo);
                Symbol containerSymbol;
                try {
                    containerSymbol = (Symbol) containerName;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                }
                // The container must already be bound: Splash is bound before CanvasSplash is
                // looked up. An unbound container yields Boolean.FALSE, which would then be passed
                // to the constructor.
                Object componentContainer = lookupInFormEnvironment(containerSymbol);
                // Invoke.make builds an instance of the class named by the type string, passing
                // the container to its constructor, for example a Canvas inside the Splash
                // arrangement.
                Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                // Stores the new object in the public field with the component's name, which is
                // why each component field shares its symbol's name.
                SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                Symbol componentSymbol;
                try {
                    componentSymbol = (Symbol) componentName;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 0, componentName);
                }
                // Binding the component makes it usable as a container for later entries and as
                // the identity that dispatchEvent compares against.
                addToFormEnvironment(componentSymbol, componentObject);
            }
            Pair initPair;
            // Property thunks run only after every component exists, so a thunk may refer to any
            // component.
            for (Object components = componentDescriptors; components != LList.Empty; components = initPair.getCdr()) {
                try {
                    initPair = (Pair) components;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, components);
                }
                Object componentInfo = initPair.getCar();
                Object initThunk = lists.cadddr.apply1(componentInfo);
                // FALSE marks a component without a property thunk, and such a component is
                // skipped.
                if (initThunk != Boolean.FALSE) {
                    Scheme.applyToArgs.apply1(initThunk);
                }
            }
            Pair initializePair;
            // Initialize runs last, after every component has its designer properties.
            for (Object components = componentDescriptors; components != LList.Empty; components = initializePair.getCdr()) {
                try {
                    initializePair = (Pair) components;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, components);
                }
                Object componentInfo = initializePair.getCar();
                Object componentName = lists.caddr.apply1(componentInfo);
                // Reads the component back from its field by name and calls the form's
                // callInitialize with it.
                callInitialize(SlotGet.field.apply2(this, componentName));
            }
        } catch (YailRuntimeError exception) {
            // Only YailRuntimeError is handled here, via processException; other throwables from
            // these loops propagate out of $define.
            processException(exception);
        }
    }

    /**
     * A no-argument thunk whose result is null.
     */
    static Object emptyThunk() {
        return null;
    }

    /**
     * Joins the names of several symbols into one interned symbol. For example Boton and Ciudades
     * give BotonCiudades; with no arguments the join is empty.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            try {
                Pair pair = (Pair) rest;
                Object car = pair.getCar();
                rest = pair.getCdr();
                try {
                    // Any argument that is not a Symbol raises WrongType naming symbol->string.
                    // Names are prepended, so the list is built in reverse.
                    names = Pair.make(misc.symbol$To$String((Symbol) car), names);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "symbol->string", 1, car);
                }
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
        }
        // reverseInPlace restores argument order before string-append joins the names.
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        try {
            // string->symbol interns the joined text, so equal results are the identical symbol.
            return misc.string$To$Symbol((CharSequence) joined);
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
    }
}
