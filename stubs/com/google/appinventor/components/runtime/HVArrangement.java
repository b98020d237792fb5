// Stand-in for App Inventor's HVArrangement: a LinearLayout that lays out its components in a
// column or a row, aligned by AlignHorizontal (1 left, 2 right, 3 centre) and AlignVertical (1 top,
// 2 centre, 3 bottom).
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;

    HVArrangement(ComponentContainer container, int orientation) {
        super(container, new LinearLayout(container.$form()));
        this.layout = (LinearLayout) getView();
        this.layout.setOrientation(orientation);
    }

    @Override
    public Form $form() {
        return this.form;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        addTo(this.layout, component);
    }

    public void AlignHorizontal(int alignment) {
        this.layout.setHorizontalGravity(horizontalGravity(alignment));
    }

    public void AlignVertical(int alignment) {
        // As with horizontalGravity, any value other than 1 or 2 gives bottom here.
        this.layout.setVerticalGravity(alignment == 1 ? Gravity.TOP : alignment == 2 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM);
    }

    static int horizontalGravity(int alignment) {
        // Any value other than 1 or 2 gives centre here, while App Inventor reports a value
        // outside 1 to 3 as an error.
        return alignment == 1 ? Gravity.LEFT : alignment == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
    }

    /**
     * Adds the component's view to the layout at its automatic size.
     */
    static void addTo(LinearLayout layout, AndroidViewComponent component) {
        layout.addView(component.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
