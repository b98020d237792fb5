/*
 * Prints what the screen shows three times: at launch, after 3 s and after 9 s of clock time. run
 * moves the main looper's simulated clock forward, then sleeps 500 ms of real time so that a
 * picture being fetched can arrive, then idles again to deliver it. show walks the view tree depth
 * first from the content view, indenting two spaces per level, and prints each visible view's
 * class, size, text, loaded URL and bitmap sizes. It ends by printing the URLs that AdServer
 * logged.
 */
package valvadex.ai_danieldemonte.miniClima_SanJuan;

import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, from the manifest's launcher entry, under Robolectric, lets its
 * clocks run, and prints what the screen shows. It is the README's start command, not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // This must come before the launch. start sets the proxy properties that the app's banner
        // request uses, and that request is made as the screen starts.
        AdServer ads = AdServer.start();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        show(screen, "Launched " + launcher.getComponent().getClassName());
        // At 3 s the splash is still up. By 9 s Reloj has ended it, since the tests see it gone by
        // 4.1 s, so the two printouts show the splash and then Principal.
        run(3000);
        show(screen, "After 3 s");
        run(6000);
        show(screen, "After 9 s");
        System.out.println("The ad stand-in was asked for: " + ads.requests());
        ads.stop();
    }

    /** Lets the clocks run for that long, and a picture being fetched arrive. */
    private static void run(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // While this sleep lasts the simulated clock stands still, so only the work off the main
        // looper, such as a fetch in progress, moves on.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(Activity screen, String when) {
        System.out.println("== " + when + ": title \"" + screen.getTitle() + "\"");
        show(screen.findViewById(android.R.id.content), "  ");
    }

    /** Prints each shown view with its size and what it shows, inside its parent. */
    private static void show(View view, String indent) {
        // Returning here also skips every child, so Principal's whole subtree is left out while
        // the splash is shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName())
                .append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        if (view instanceof TextView text) {
            line.append(" \"").append(text.getText()).append('"');
        }
        if (view instanceof WebView page) {
            // Robolectric's WebView draws nothing and measures 0x0; its layout height is the one set.
            line.append(" (").append(page.getLayoutParams().height).append(" high) showing ").append(shadowOf(page).getLastLoadedUrl());
        }
        if (view instanceof ImageView image) {
            line.append(picture(" picture ", image.getDrawable()));
        }
        System.out.println(line.append(picture(" background ", view.getBackground())));
        // WebView is a ViewGroup, but its inner children are not the app's components, so the walk
        // stops at it.
        if (view instanceof ViewGroup group && !(view instanceof WebView)) {
            for (int i = 0; i < group.getChildCount(); i++) {
                show(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String picture(String what, Drawable drawable) {
        // Drawables other than bitmaps, such as a plain colour, print nothing, and neither does a
        // null drawable.
        return drawable instanceof BitmapDrawable bitmap
                ? what + bitmap.getBitmap().getWidth() + "x" + bitmap.getBitmap().getHeight() : "";
    }
}
