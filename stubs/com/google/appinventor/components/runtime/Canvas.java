// Stand-in for App Inventor's Canvas: a FrameLayout with a BackgroundImage, on which ImageSprites
// stand.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

public class Canvas extends AndroidViewComponent {
    public Canvas(ComponentContainer container) {
        super(container, new FrameLayout(container.$form()));
    }

    public void BackgroundImage(String path) {
        this.form.loadImage(path, bitmap -> getView().setBackground(new BitmapDrawable(this.form.getResources(), bitmap)));
    }
}
