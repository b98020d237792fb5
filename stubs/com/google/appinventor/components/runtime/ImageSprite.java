// Stand-in for App Inventor's ImageSprite: a Picture drawn in its Canvas at X, Y with its Width and
// Height, which fires TouchDown(x, y), in canvas coordinates, when a touch starts on it.
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageSprite implements Component {
    private final Form form;
    private final ImageView view;
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    public ImageSprite(Canvas canvas) {
        this.form = canvas.form;
        this.view = new ImageView(this.form);
        ((FrameLayout) canvas.getView()).addView(this.view, this.params);
        this.view.setOnTouchListener((touched, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Only TouchDown fires here; App Inventor's ImageSprite also fires Touched,
                // TouchUp and Dragged.
                EventDispatcher.dispatchEvent(this, "TouchDown", touched.getLeft() + event.getX(), touched.getTop() + event.getY());
            }
            return true;
        });
    }

    public ImageView getView() {
        return this.view;
    }

    public void Picture(String path) {
        this.form.loadImage(path, this.view::setImageBitmap);
    }

    public void X(double x) {
        this.params.leftMargin = (int) x;
        this.view.setLayoutParams(this.params);
    }

    public void Y(double y) {
        this.params.topMargin = (int) y;
        this.view.setLayoutParams(this.params);
    }

    public void Width(int width) {
        this.params.width = AndroidViewComponent.pixels(width);
        this.view.setLayoutParams(this.params);
    }

    public void Height(int height) {
        this.params.height = AndroidViewComponent.pixels(height);
        this.view.setLayoutParams(this.params);
    }
}
