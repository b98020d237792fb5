// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view in its
// container's LinearLayout, with Width, Height (-1 automatic, -2 fill parent, else pixels) and
// Visible.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    protected final Form form;
    private final View view;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.form = container.$form();
        this.view = view;
        container.$add(this);
    }

    public View getView() {
        return this.view;
    }

    public void Width(int width) {
        resize(width, LinearLayout.HORIZONTAL);
    }

    public void Height(int height) {
        resize(height, LinearLayout.VERTICAL);
    }

    public void Visible(boolean visible) {
        this.view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The layout size of a Width or Height.
     */
    static int pixels(int size) {
        // App Inventor reads widths of -1000 and below as a percent of the screen. This stub does
        // not, and passes any value other than -1 and -2 through as pixels.
        return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
    }

    private void resize(int size, int orientation) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.view.getLayoutParams();
        int pixels = pixels(size);
        // Filling the parent along its own orientation shares the room left with the other
        // children that fill it; any other size along it takes no share.
        if (((LinearLayout) this.view.getParent()).getOrientation() == orientation) {
            params.weight = size == -2 ? 1 : 0;
            if (size == -2) {
                pixels = 0;
            }
        }
        if (orientation == LinearLayout.HORIZONTAL) {
            params.width = pixels;
        } else {
            params.height = pixels;
        }
        this.view.setLayoutParams(params);
    }
}
