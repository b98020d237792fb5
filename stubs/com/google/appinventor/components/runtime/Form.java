// Stand-in for App Inventor's Form: the Activity of a screen. onCreate makes it the active form,
// builds it with $define and fires its Initialize event. Its components stand in a vertical
// LinearLayout.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import gnu.mapping.Symbol;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.function.Consumer;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        this.layout = new LinearLayout(this);
        this.layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(this.layout);
        try {
            $define();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /**
     * Creates the screen's components and applies their properties.
     */
    public abstract void $define() throws Throwable;

    public abstract Object lookupInFormEnvironment(Symbol name);

    public abstract void addToFormEnvironment(Symbol name, Object object);

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        HVArrangement.addTo(this.layout, component);
    }

    /**
     * Calls the component's Initialize method, where it has one.
     */
    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                method.invoke(component);
            }
        }
    }

    /**
     * Every error in the REPL may show its toast.
     */
    public boolean toastAllowed() {
        // Always true here, unlike App Inventor's Form, which allows a toast only after a minimum
        // time has passed since the last one.
        return true;
    }

    public void AlignHorizontal(int alignment) {
        this.layout.setHorizontalGravity(HVArrangement.horizontalGravity(alignment));
    }

    public void Icon(String name) throws IOException {
        try (InputStream in = getAssets().open(name)) {
            getActionBar().setIcon(Drawable.createFromStream(in, name));
            getActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    public void ScreenOrientation(String orientation) {
        // Any value other than portrait or landscape gives unspecified here, while App Inventor
        // also accepts sensor, user and other orientations.
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * A scrollable screen puts its components in a ScrollView.
     */
    public void Scrollable(boolean scrollable) {
        ((ViewGroup) this.layout.getParent()).removeView(this.layout);
        if (scrollable) {
            ScrollView scroller = new ScrollView(this);
            scroller.addView(this.layout);
            setContentView(scroller);
        } else {
            setContentView(this.layout);
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    /**
     * Loads a picture, an asset name or an http(s) URL, and shows it on the UI thread. A URL is
     * fetched off that thread. A picture that cannot be had is logged and not shown.
     */
    void loadImage(String path, Consumer<Bitmap> show) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            new Thread(() -> {
                try (InputStream in = new URL(path).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    runOnUiThread(() -> show.accept(bitmap));
                } catch (IOException e) {
                    Log.w("Form", "cannot fetch " + path, e);
                }
            }).start();
        } else {
            try (InputStream in = getAssets().open(path)) {
                show.accept(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                Log.w("Form", "cannot read asset " + path, e);
            }
        }
    }
}
