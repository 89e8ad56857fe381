package androidx.appcompat.app;

import android.app.Activity;
import android.app.ActionBar;

/**
 * Stand-in for AppCompat's activity under its obfuscated name: a plain Activity whose h() gives
 * the action bar of the activity's theme.
 */
public class d_2 extends Activity {
    /** The action bar, or null where the theme has none. */
    public a_2 h() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }
}
