package androidx.appcompat.app;

import android.app.ActionBar;

/**
 * Stand-in for AppCompat's action bar under its obfuscated name, over the framework's one.
 */
public class a_2 {
    private final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Hides the action bar. */
    public void i() {
        actionBar.hide();
    }
}
