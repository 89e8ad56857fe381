/*
 * Runs the app's launch path under Robolectric. It builds the activity that the package's launcher
 * intent names, waits for the ad-id request and prints any toast and every AdConfig field. It then
 * advances fake time and builds the activity that the first one started. It asserts nothing: its
 * result is the printed lines.
 */
package com.alredex.dream;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alredex.dream.a.AdConfig;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as a launcher does, with Robolectric as its host (see the README). */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        // The launcher intent comes from the manifest, so this follows whichever activity is
        // declared as launcher rather than naming a class.
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alredex.dream"));
        Splash_Screen_AlredexTest.awaitReply();
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Field field : AdConfig.class.getFields()) {
            System.out.println("AdConfig." + field.getName() + " = " + field.get(null));
        }
        // Five seconds of fake time let delayed work posted by the first activity run, so a next
        // started intent can be there to take.
        shadowMainLooper().idleFor(Duration.ofSeconds(5));
        start(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws Exception {
        // The class named in the intent is loaded by reflection, and asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, post-create, resume and visible, so the printed text is
        // the screen as first shown.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println(type.getSimpleName() + " shows: "
                + shadowOf(activity.<View>findViewById(android.R.id.content)).innerText());
        return activity;
    }
}
