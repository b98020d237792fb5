// Stand-in for App Inventor's Clock: while TimerEnabled (at first it is), it fires Timer every
// TimerInterval ms (at first 1000) on the main looper, until its screen is destroyed.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Form form;
    private int interval = 1000;
    private boolean enabled;

    public Clock(ComponentContainer container) {
        this.form = container.$form();
        TimerEnabled(true);
    }

    /**
     * One tick: the next is scheduled before Timer fires, so that a handler can cancel it. A clock
     * whose screen is destroyed stops.
     */
    @Override
    public void run() {
        if (this.form.isDestroyed()) {
            return;
        }
        this.handler.postDelayed(this, this.interval);
        EventDispatcher.dispatchEvent(this, "Timer");
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
        TimerEnabled(this.enabled);
    }

    /**
     * Enabling starts a full interval afresh.
     */
    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        this.handler.removeCallbacks(this);
        if (enabled) {
            this.handler.postDelayed(this, this.interval);
        }
    }
}
