/*
 * Tests the tap-to-start hand-off and the web screen it opens. The click must start Web_Alredex
 * with AdConfig.gamezopId as the url extra. Web_Alredex must load that url with JavaScript on,
 * show a LoadingDialog until a page finishes and load clicked links in its own WebView. Started
 * without extras, it must load nothing.
 */
package com.alredex.dream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import b.a.a.LoadingDialog;

import com.alredex.dream.a.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TapToStartAndWebTest {
    @Test
    public void tapStartsWebScreenWithGamesAddress() {
        // Set by hand because no splash runs in this test; the value must then flow through the
        // click into the intent.
        AdConfig.gamezopId = "https://games.example/";
        Tap_To_Start_Alredex screen = Robolectric.setupActivity(Tap_To_Start_Alredex.class);
        screen.findViewById(R.id.tap_to_start).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Web_Alredex.class.getName(), next.getComponent().getClassName());
        assertEquals("https://games.example/", next.getStringExtra("url"));
    }

    @Test
    public void webScreenLoadsUrlBehindLoadingDialogAndFollowsLinks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web_Alredex.class)
                .putExtra("url", "https://games.example/");
        // Built with this intent so that the activity's getIntent() carries the url; setupActivity
        // would start it without extras.
        Web_Alredex web = Robolectric.buildActivity(Web_Alredex.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webview1);
        assertEquals("https://games.example/", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        Dialog loading = ShadowDialog.getLatestDialog();
        // The latest dialog must be a LoadingDialog and already showing once setup returns.
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        assertTrue(shadowOf(loading.getWindow().getDecorView()).innerText().contains("Loading..."));

        WebViewClient client = shadowOf(view).getWebViewClient();
        // Returning true tells the WebView not to load the link itself, so the client must load
        // it, which the next assertion checks.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://games.example/play"));
        assertEquals("https://games.example/play", shadowOf(view).getLastLoadedUrl());
        // Robolectric's WebView fetches no pages, so the test calls onPageFinished itself; that
        // call must dismiss the loading dialog.
        client.onPageFinished(view, "https://games.example/play");
        assertFalse(loading.isShowing());
    }

    @Test
    public void webScreenWithoutExtrasLoadsNothing() {
        Web_Alredex web = Robolectric.setupActivity(Web_Alredex.class);
        // Without a url extra, loadUrl must never have been called, so the last loaded url is
        // null.
        assertNull(shadowOf((WebView) web.findViewById(R.id.webview1)).getLastLoadedUrl());
    }
}
