/*
 * Tests the splash screen against a local HTTP server that answers for the ad-id endpoint. The
 * tests check the ids it stores in AdConfig, the request body it posts, its branding and its
 * five-second hand-off to the tap-to-start screen. They also check its toast on failure and its
 * no-network dialog. One server serves the whole class, and each test sets the reply it wants in
 * the static reply field. The system property stubs.server points the networking layer's requests
 * at this server, and awaitReply bridges the request's worker thread and the paused main looper.
 */
package com.alredex.dream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.b.a.Ids;

import com.alredex.dream.a.AdConfig;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Splash_Screen_AlredexTest {
    /**
     * Each key the endpoint uses has a short, distinct value, so an assertion can tell which key
     * landed in which field; for example, FB_NB must end up as "fnb" in fbNativeBannerId.
     */
    private static final String IDS = "{\"G_Inter\":\"gi\",\"G_Native\":\"gn\",\"G_banner\":\"gb\",\"FB_Inter\":\"fi\","
            + "\"FB_Native\":\"fn\",\"FB_NB\":\"fnb\",\"FB_Banner\":\"fb\",\"gamezop\":\"https://games.example/\"}";
    /**
     * volatile because the server's handler thread reads reply and writes lastBody, while the test
     * thread writes reply and reads lastBody.
     */
    private static volatile String reply;
    private static volatile String lastBody;
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back after start; a backlog of
        // 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/app/api/App_Ads.php", exchange -> {
            // With the \A delimiter, next() returns the whole request body as one token.
            lastBody = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            byte[] bytes = reply.getBytes("UTF-8");
            // The length given is the byte count, not the character count, so replies with
            // non-ASCII text are framed correctly.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        port = server.getAddress().getPort();
    }

    @Before
    public void reset() throws Exception {
        // Set before every test because unreachableServerShowsToast overrides it; without this
        // reset, later tests would send to port 1.
        System.setProperty("stubs.server", "http://localhost:" + port);
        reply = "{\"success\":true,\"data\":" + IDS + "}";
        // Clears every public AdConfig field, so values left by an earlier test cannot make an
        // assertion pass.
        for (Field field : AdConfig.class.getFields()) {
            field.set(null, "");
        }
    }

    /** Runs the main looper until the ad-id request has answered or failed. */
    static void awaitReply() throws InterruptedException {
        // Stops at the first of three things: a log under tag onResponse, any toast, or 1000
        // rounds of a 10 ms sleep (about ten seconds). The sleep gives the worker thread time to
        // post, and idle() then runs what it posted on the paused main looper.
        for (int i = 0; i < 1000 && ShadowLog.getLogsForTag("onResponse").isEmpty()
                && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowMainLooper().idle();
        }
    }

    private static Splash_Screen_Alredex launch() throws InterruptedException {
        Splash_Screen_Alredex splash = Robolectric.setupActivity(Splash_Screen_Alredex.class);
        awaitReply();
        return splash;
    }

    @Test
    public void fetchesIdsShowsBrandingAndMovesOnAfterFiveSeconds() throws Exception {
        // Fixes ANDROID_ID so that the device_id in the posted body can be checked as "d1".
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "d1");
        // Taken before launch, so the 4500 ms check below is measured from when the splash starts.
        long started = SystemClock.uptimeMillis();
        Splash_Screen_Alredex splash = launch();

        assertEquals("gi", AdConfig.interstitialId);
        assertEquals("fnb", AdConfig.fbNativeBannerId);
        assertEquals("https://games.example/", AdConfig.gamezopId);
        assertTrue(ShadowLog.getLogsForTag("ad").stream().anyMatch(log -> log.msg.endsWith("Load success")));
        // lastBody is the raw JSON the splash posted; package_name must be the app's package and
        // device_id the ANDROID_ID set above.
        JSONObject body = new JSONObject(lastBody);
        assertEquals("com.alredex.dream", body.getString("package_name"));
        assertEquals("d1", body.getString("device_id"));

        TextView name = splash.findViewById(R.id.iv_text2);
        Spanned text = (Spanned) name.getText();
        // The expected text ends with a space.
        assertEquals("Dream Land ", text.toString());
        StringBuilder coloured = new StringBuilder();
        // Each coloured span must be orange (0xFFEFA747), and its first character is collected.
        // The result must read "ra": exactly two spans, one starting on an r and then one starting
        // on an a.
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            assertEquals(0xFFEFA747, span.getForegroundColor());
            coloured.append(text.charAt(text.getSpanStart(span)));
        }
        assertEquals("ra", coloured.toString());
        assertFalse(splash.getActionBar().isShowing());

        // Idles up to 4.5 s after launch began. For example, if launch took 800 ms, this idles
        // 3700 ms more, and nothing may have started yet; the next second then passes the 5 s
        // mark.
        shadowMainLooper().idleFor(Duration.ofMillis(started + 4500 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertEquals(Tap_To_Start_Alredex.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // After 5 s the splash must have started Tap_To_Start_Alredex and be finishing.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unsuccessfulReplyLeavesAdConfigAsItWas() throws Exception {
        // Pre-set so that a field surviving the failed reply shows that the splash wrote nothing,
        // not even empty strings.
        AdConfig.gamezopId = "kept";
        reply = "{\"success\":false}";
        launch();
        assertEquals("", AdConfig.interstitialId);
        assertEquals("kept", AdConfig.gamezopId);
    }

    @Test
    public void unreachableServerShowsToast() throws Exception {
        // Nothing normally listens on localhost port 1, so the connection is refused and the error
        // path runs; awaitReply then stops on the toast.
        System.setProperty("stubs.server", "http://localhost:1");
        launch();
        // The expected text must match the app's toast character for character.
        assertEquals("Field to Load!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkDialogRetriesUntilNetworkIsBack() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes AdConfig.isNetworkAvailable give false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.setupActivity(Splash_Screen_Alredex.class);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only checks that some icon drawable was set, not which one.
        assertNotNull(((ImageView) dialog.findViewById(Ids.gifImageView)).getDrawable());
        // innerText joins the dialog's visible texts with spaces, in layout order: title, message,
        // then button text.
        assertEquals("Something went wrong Something goes wrong please try again Retry",
                shadowOf(dialog.getWindow().getDecorView()).innerText());
        View retry = dialog.findViewById(Ids.positiveBtn);
        // View.setBackgroundColor leaves a ColorDrawable as the background, which is what this
        // cast relies on.
        assertEquals(0xFF05336E, ((ColorDrawable) retry.getBackground()).getColor());
        // Back must leave the dialog showing, meaning it was made non-cancelable.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Retry while still offline: the old dialog must close, and a different new dialog must
        // show.
        retry.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());

        // Restores a connected Wi-Fi network before the second retry, so this time the request
        // must go out and be answered.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        again.findViewById(Ids.positiveBtn).performClick();
        awaitReply();
        assertFalse(again.isShowing());
        // assertSame shows that no third dialog was created once the network came back.
        assertSame(again, ShadowDialog.getLatestDialog());
        assertEquals("gi", AdConfig.interstitialId);
    }

    @Test
    public void idsMatchTheResourceTable() throws Exception {
        int checked = 0;
        // Each public Ids field whose name is also a resource id in the app must hold that
        // resource's value. Names with no such resource give 0 and are skipped, so at least five
        // must match for the test to mean anything.
        for (Field field : Ids.class.getFields()) {
            int id = RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(field.getName(), "id", "com.alredex.dream");
            if (id != 0) {
                assertEquals(field.getName(), id, field.getInt(null));
                checked++;
            }
        }
        assertTrue(checked >= 5);
    }
}
