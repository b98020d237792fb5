// Stand-in for App Inventor's Image: an ImageView showing its Picture.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent {
    public Image(ComponentContainer container) {
        super(container, new ImageView(container.$form()));
    }

    public void Picture(String path) {
        this.form.loadImage(path, ((ImageView) getView())::setImageBitmap);
    }
}
