/*
 * Robolectric tests that launch Screen1 the way Android does and check the screen's layout, its
 * timers, its intents and its error handling. One AdServer serves every test, and its proxy
 * settings route the app's banner requests to it. idle moves the main looper's simulated clock
 * forward, which fires Clock ticks without any real time passing. awaitNewBitmap also sleeps in
 * real time, because a picture arrives from outside the main looper. The tests that press buttons
 * first let 4000 ms of clock time pass, which relojEndsTheSplashOnce shows is enough for Reloj to
 * end the splash (still up at 3900 ms, gone by 4100 ms).
 */
package valvadex.ai_danieldemonte.miniClima_SanJuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.mapping.WrongType;
import gnu.math.IntNum;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

import kawa.lib.misc;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The banner URL the app asks for. Requests reach AdServer through it acting as an HTTP proxy,
     * so its log holds absolute URLs like this one, not just paths.
     */
    private static final String AD_URL = "http://r.mobpartner.mobi/?s=YOUR_SITE_ID";
    private static AdServer ads;

    @BeforeClass
    public static void startAdServer() throws Exception {
        ads = AdServer.start();
    }

    @AfterClass
    public static void stopAdServer() {
        ads.stop();
    }

    /** Starts the app from the manifest's launcher entry, as Android does. */
    private static ActivityController<? extends Screen1> start() throws Exception {
        // getLaunchIntentForPackage reads the launcher entry from the manifest. asSubclass then
        // throws ClassCastException if that activity is not a Screen1.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Screen1> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Screen1.class);
        // setup drives the activity through create, start, resume and becoming visible, so the
        // components exist and the clocks are posted when this returns.
        return Robolectric.buildActivity(screen, launcher).setup();
    }

    private static Screen1 launch() throws Exception {
        return start().get();
    }

    private static void idle(long millis) {
        // idleFor runs every task posted to the main looper that falls due within that many
        // simulated milliseconds, including each Clock tick in turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View parent(AndroidViewComponent component) {
        return (View) component.getView().getParent();
    }

    /** Waits for the image view to show a bitmap other than the one given. */
    private static Bitmap awaitNewBitmap(ImageView view, Bitmap old) throws InterruptedException {
        // The loop waits up to 200 × 25 ms, about 5 seconds of real time. Each pass idles the main
        // looper so that the delivery of a fetched picture can run.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The bitmaps are compared by reference. AdServer always sends the same orange image,
            // so a new Bitmap object is the only sign that the picture was fetched again. With old
            // null, the first bitmap shown is enough.
            if (view.getDrawable() instanceof BitmapDrawable drawable && drawable.getBitmap() != old) {
                return drawable.getBitmap();
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no new picture");
    }

    @Test
    public void launchBuildsTheScreenAndShowsTheSplash() throws Exception {
        Screen1 screen = launch();
        assertEquals("miniClima | Hoy en San Juan", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // Not scrollable: the components' layout is the content itself, centred.
        LinearLayout root = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // Only the horizontal bits are compared. A gravity of CENTER_HORIZONTAL|TOP still passes,
        // for example.
        assertEquals(Gravity.CENTER_HORIZONTAL, root.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        assertSame(root, parent(screen.Splash));
        assertSame(screen.Splash.getView(), parent(screen.CanvasSplash));
        assertSame(root, parent(screen.Principal));
        ViewGroup principal = (ViewGroup) screen.Principal.getView();
        // The order of this list is the order of the children: component i must be child i of
        // Principal.
        List<AndroidViewComponent> inPrincipal = List.of(screen.IFrame, screen.CanvasAdd, screen.separador, screen.BotoneraPrincipal);
        for (int i = 0; i < inPrincipal.size(); i++) {
            assertSame(inPrincipal.get(i).getView(), principal.getChildAt(i));
        }
        assertSame(screen.CanvasAdd.getView(), screen.ImagenDelBanner.getView().getParent());
        assertSame(screen.BotoneraPrincipal.getView(), parent(screen.BotonCompartir));
        assertSame(screen.BotoneraPrincipal.getView(), parent(screen.BotonCiudades));
        // Reloj, RotadorAdd and the ActivityStarters have no view. They are checked through the
        // form environment under their symbols instead.
        assertSame(screen.Reloj, screen.lookupInFormEnvironment(Screen1.RELOJ_SYMBOL));
        assertSame(screen.RotadorAdd, screen.lookupInFormEnvironment(Screen1.ROTADOR_ADD_SYMBOL));
        assertSame(screen.ActMasCiudades, screen.lookupInFormEnvironment(Screen1.ACT_MAS_CIUDADES_SYMBOL));
        assertSame(screen.ActAbrirAdd, screen.lookupInFormEnvironment(Screen1.ACT_ABRIR_ADD_SYMBOL));
        assertSame(screen.ActCompartir, screen.lookupInFormEnvironment(Screen1.ACT_COMPARTIR_SYMBOL));

        assertEquals(View.VISIBLE, screen.Splash.getView().getVisibility());
        assertEquals(View.GONE, principal.getVisibility());
        View splashCanvas = screen.CanvasSplash.getView();
        assertEquals(300, splashCanvas.getLayoutParams().width);
        assertEquals(300, splashCanvas.getLayoutParams().height);
        // The width of the background bitmap shows that the canvas image was loaded, not just that
        // the canvas was sized.
        assertEquals(300, ((BitmapDrawable) splashCanvas.getBackground()).getBitmap().getWidth());
        TextView share = (TextView) screen.BotonCompartir.getView();
        assertEquals("Compartir en Facebook", share.getText().toString());
        assertSame(Typeface.DEFAULT_BOLD, share.getTypeface());
        assertEquals("+ Ciudades", ((TextView) screen.BotonCiudades.getView()).getText().toString());
    }

    @Test
    public void relojEndsTheSplashOnce() throws Exception {
        Screen1 screen = launch();
        // 3900 ms: the splash is still shown. After another 200 ms, at 4100 ms, Reloj has hidden
        // it and shown Principal.
        idle(3900);
        assertEquals(View.VISIBLE, screen.Splash.getView().getVisibility());
        idle(200);
        assertEquals(View.GONE, screen.Splash.getView().getVisibility());
        assertEquals(View.VISIBLE, screen.Principal.getView().getVisibility());
        // The splash is shown again by hand. Ten more seconds pass and it stays visible, which
        // proves that Reloj hides it only once.
        screen.Splash.Visible(true);
        idle(10000);
        assertEquals(View.VISIBLE, screen.Splash.getView().getVisibility());

        // A destroyed screen's clocks stop: Reloj no longer ends its splash.
        ActivityController<? extends Screen1> closed = start();
        closed.destroy();
        idle(5000);
        assertEquals(View.VISIBLE, closed.get().Splash.getView().getVisibility());
    }

    @Test
    public void weatherPageLoadsAndKeepsItsLinks() throws Exception {
        WebView page = (WebView) launch().IFrame.getView();
        assertEquals("http://www.weather-site.example/forecast/sanjuan/index.php", shadowOf(page).getLastLoadedUrl());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().width);
        assertEquals(297, page.getLayoutParams().height);
        // true means the WebView does not load the link itself, so the page stays on the forecast.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://elsewhere.example/"));
    }

    @Test
    public void bannerShowsTheAdAndReloadsIt() throws Exception {
        ImageView banner = launch().ImagenDelBanner.getView();
        // null as old means any first bitmap will do.
        Bitmap first = awaitNewBitmap(banner, null);
        assertEquals(300, first.getWidth());
        assertEquals(50, first.getHeight());
        // The URL of the latest request is checked, because earlier tests may have added to the
        // shared log.
        assertEquals(AD_URL, ads.requests().get(ads.requests().size() - 1));
        // Each idle(4500) must be enough clock time for RotadorAdd to ask for the banner again;
        // otherwise awaitNewBitmap gives up after about 5 s.
        idle(4500);
        Bitmap second = awaitNewBitmap(banner, first);
        idle(4500);
        awaitNewBitmap(banner, second);
    }

    @Test
    public void touchingTheBannerOpensTheAd() throws Exception {
        Screen1 screen = launch();
        idle(4000);
        // The arguments are downTime, eventTime, action, x, y and metaState: a press at (10, 10)
        // that fires TouchDown.
        screen.ImagenDelBanner.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // getNextStartedActivity removes and returns the oldest intent that was started, or null
        // when there is none.
        Intent ad = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        // The click-through URL differs from the banner's image URL (the r. host for the image, c.
        // for the click).
        assertEquals(Uri.parse("http://c.mobpartner.mobi/?s=YOUR_SITE_ID"), ad.getData());
    }

    @Test
    public void shareSendsTheLink() throws Exception {
        Screen1 screen = launch();
        idle(4000);
        screen.BotonCompartir.getView().performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("http://www.weather-site.example/forecast/sanjuan/facebook.html", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreCitiesOpensTheMarket() throws Exception {
        Screen1 screen = launch();
        idle(4000);
        screen.BotonCiudades.getView().performClick();
        Intent market = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://search?q=pub:ExamplePublisher"), market.getData());
    }

    @Test
    public void runtimeErrorsShowADialogThatEndsTheApp() throws Exception {
        Screen1 screen = launch();
        idle(4000);
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, as happens with market: here. ActivityStarter turns that into
        // a YailRuntimeError titled ActivityStarter whose message names the URI, and Screen1 shows
        // it in this dialog.
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.BotonCiudades.getView().performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("ActivityStarter", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("market://search?q=pub:ExamplePublisher"));
        TextView end = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("End Application", end.getText().toString());
        end.performClick();
        // idle(0) runs the tasks already posted, so that the finish requested by the button takes
        // effect.
        idle(0);
        assertTrue(screen.isFinishing());

        // An error that is not a YailRuntimeError is titled Runtime Error.
        launch().processException(new IllegalStateException("boom"));
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
        assertEquals("boom", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void dispatchEventRunsOnlyTheHandlerOfTheComponentBoundToTheName() throws Exception {
        Screen1 screen = launch();
        View button = screen.BotonCiudades.getView();
        // A name bound to another component: nothing runs.
        assertFalse(screen.dispatchEvent(screen.BotonCompartir, "BotonCiudades", "Click", new Object[0]));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A name not bound: false, and the form stops handling events under that name.
        EventDispatcher.registerEventForDelegation(screen, "Nada", "Click");
        assertFalse(screen.dispatchEvent(screen.BotonCiudades, "Nada", "Click", new Object[0]));
        // Nada and Nada$Click are bound only after the failed dispatch. If the screen still
        // handled Nada, the click would run the handler twice and start two intents. The null on
        // the second read proves only BotonCiudades$Click ran.
        screen.addToFormEnvironment(misc.string$To$Symbol("Nada"), screen.BotonCiudades);
        screen.addToFormEnvironment(misc.string$To$Symbol("Nada$Click"), screen.botonCiudadesClickMethod);
        button.performClick();
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void replModeBuildsInTheCurrentFormAndRepliesToErrors() throws Throwable {
        Screen1 screen = launch();
        Object launchedSplash = screen.Splash;
        // These are the runtime's REPL flag and current form. Together they make a new Screen1's
        // run build its components into screen instead of into itself.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        runtime.$Stthis$Mnform$St = screen;
        try {
            // This Screen1 is never started as an activity. Its run only supplies the definitions
            // that are applied to screen.
            Screen1 repl = new Screen1();
            repl.run();
            assertNotSame(launchedSplash, screen.Splash);
            assertSame(screen.Splash, screen.lookupInFormEnvironment(Screen1.SPLASH_SYMBOL));
            assertSame(screen.Splash.getView(), parent(screen.CanvasSplash));
            assertEquals(300, screen.CanvasSplash.getView().getLayoutParams().width);
            // The click handler bound in screen's environment is now the method object of repl,
            // and pressing the button runs it.
            assertSame(repl.botonCiudadesClickMethod, screen.lookupInFormEnvironment(Screen1.BOTON_CIUDADES_CLICK_SYMBOL));
            screen.BotonCiudades.getView().performClick();
            assertEquals(Uri.parse("market://search?q=pub:ExamplePublisher"), shadowOf(screen).getNextStartedActivity().getData());
            // A width set after fill parent is that width alone, no longer a share of the room left.
            runtime.setAndCoerceProperty$Ex(Screen1.BOTON_COMPARTIR_SYMBOL, Screen1.WIDTH_SYMBOL, IntNum.make(100), Screen1.NUMBER_TYPE_SYMBOL);
            LinearLayout.LayoutParams shareSize = (LinearLayout.LayoutParams) screen.BotonCompartir.getView().getLayoutParams();
            assertEquals(100, shareSize.width);
            assertEquals(0, shareSize.weight, 0);

            // With REPL bound to true in the form environment, processException replies on
            // System.out and shows a toast as well as failing. Output is captured by swapping
            // System.out, which the finally restores even if the call throws.
            screen.addToFormEnvironment(Screen1.REPL_SYMBOL, Boolean.TRUE);
            PrintStream out = System.out;
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            System.setOut(new PrintStream(reply, true));
            try {
                screen.processException(new IllegalStateException("boom"));
            } finally {
                System.setOut(out);
            }
            assertEquals("boom", ShadowToast.getTextOfLatestToast());
            // The exact reply text is checked, with no trailing newline, so a change to its format
            // breaks this assertion.
            assertEquals("{Problem block=0; status=failure result=boom}", reply.toString());
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        // Reloj and $Timer join into the symbol Reloj$Timer. assertSame passes because symbols of
        // the same name are one object.
        assertSame(Screen1.RELOJ_TIMER_SYMBOL, Screen1.symbolAppend(new Object[]{Screen1.RELOJ_SYMBOL, misc.string$To$Symbol("$Timer")}));
        // A plain String instead of a symbol fails inside symbol->string, and that procedure's
        // name appears in the WrongType message.
        WrongType wrongType = assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[]{Screen1.RELOJ_SYMBOL, "$Timer"}));
        assertTrue(wrongType.getMessage().contains("symbol->string"));
    }
}
