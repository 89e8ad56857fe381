/*
 * Runs the opening screen: it fetches ad unit ids from a remote endpoint into the static AdConfig
 * fields, prepares an interstitial, colours and animates the branding, and after a fixed delay
 * hands over to Tap_To_Start_Alredex. onCreate drives the sequence: checkConnectionAndLoad either
 * starts the fetch or shows a retry dialog, loadInterstitial and loadAdRequest prepare an ad with
 * the id AdConfig holds at that moment, and a posted runnable later calls openNextScreen. A
 * successful fetch replaces the shared interstitialAd field with a new instance built from the
 * fetched id.
 */
package com.alredex.dream;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import c.b.a.CustomDialog;
import c.b.a.RetryListener;

import com.alredex.dream.a.AdConfig;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen. It fetches ad unit ids, preloads an interstitial, animates the branding and moves
 * on to Tap_To_Start_Alredex after five seconds.
 */
public class Splash_Screen_Alredex extends Activity {
    /**
     * Null until loadInterstitial runs. Each call to loadInterstitial swaps in a new instance, and
     * openNextScreen clears the field when no ad is ready.
     */
    private InterstitialAd interstitialAd;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so the
     * delayed runnable in onCreate runs on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Reads AdConfig.interstitialId as it is at the moment of this call. fetchAdIds calls it again
     * once the fetched id is stored.
     */
    private void loadInterstitial(final Context context) {
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(AdConfig.interstitialId);
        // The listener only logs load success or failure. Nothing reacts to the ad closing,
        // because openNextScreen starts the next screen before it shows the ad.
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d("ad", "------------------>>>>>> splash_alredex Load fail" + errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("ad", "------------------>>>>>> splash_alredex Load success");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    private void fetchAdIds() {
        // The body carries the device's ANDROID_ID and the package name. If either put throws, the
        // trace is printed and the body is sent with whatever was added before the failure.
        JSONObject body = new JSONObject();
        try {
            body.put("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            body.put("package_name", getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ANRequest.PostRequestBuilder request = AndroidNetworking.post("https://ads.example/app/api/App_Ads.php");
        request.addJSONObjectBody(body);
        request.setPriority(Priority.HIGH);
        // The request is asynchronous, so the ids may arrive after this screen has moved on.
        // AdConfig fields are static, so values stored then are still in place for later screens.
        request.build().getAsString(new StringRequestListener() {
            @Override
            public void onError(ANError error) {
                // On failure only a toast appears. AdConfig keeps its previous values, and no
                // retry is made.
                Toast.makeText(Splash_Screen_Alredex.this, "Field to Load!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                Log.e("onResponse", response);
                try {
                    JSONObject reply = new JSONObject(response);
                    // The fields are written only when success is true. getString throws
                    // JSONException for a missing key, which stops the remaining assignments. For
                    // example, if G_banner were missing, interstitialId and nativeId would hold
                    // new values while bannerId and the FB and gamezop ids kept their old ones.
                    if (reply.getBoolean("success")) {
                        JSONObject data = reply.getJSONObject("data");
                        AdConfig.interstitialId = data.getString("G_Inter");
                        // interstitialId is stored before this call because loadInterstitial reads
                        // it. loadAdRequest must come next, so that the new instance, not the one
                        // from onCreate, is the one that loads.
                        loadInterstitial(Splash_Screen_Alredex.this);
                        loadAdRequest();
                        AdConfig.nativeId = data.getString("G_Native");
                        AdConfig.bannerId = data.getString("G_banner");
                        AdConfig.fbInterstitialId = data.getString("FB_Inter");
                        AdConfig.fbNativeId = data.getString("FB_Native");
                        AdConfig.fbNativeBannerId = data.getString("FB_NB");
                        AdConfig.fbBannerId = data.getString("FB_Banner");
                        AdConfig.gamezopId = data.getString("gamezop");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // These logs run whether or not the reply succeeded, so they show whatever
                // AdConfig holds afterwards.
                Log.e("Ads.G_INTERTISTISL", AdConfig.interstitialId);
                Log.e("Ads.G_Native", AdConfig.nativeId);
                Log.e("Ads.G_Banner", AdConfig.bannerId);
                Log.e("Ads.FB_INter", AdConfig.fbInterstitialId);
                Log.e("Ads.FB_Native", AdConfig.fbNativeId);
                Log.e("Ads.FB_NB", AdConfig.fbNativeBannerId);
                Log.e("Ads.FB_Banner", AdConfig.fbBannerId);
                Log.e("Ads.gamezop", AdConfig.gamezopId);
            }
        });
    }

    private void loadAdRequest() {
        // Loads whichever instance the field holds. Before any loadInterstitial call the field is
        // null, and nothing happens.
        if (this.interstitialAd != null) {
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    private void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // immersive sticky fullscreen with hidden navigation bar
            getWindow().getDecorView().setSystemUiVisibility(5894);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // When the system clears the fullscreen flag, for example after a swipe, the
                    // immersive flags are put back.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(5894);
                    }
                }
            });
        }
    }

    void checkConnectionAndLoad() {
        // With no connection, a non-cancelable dialog appears whose retry calls this method again,
        // so the check repeats until fetchAdIds can run. Meanwhile onCreate carries on, and the
        // delayed openNextScreen still fires.
        if (AdConfig.isNetworkAvailable(this)) {
            fetchAdIds();
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("Something went wrong");
        builder.setMessage("Something goes wrong please try again");
        builder.setButtonText("Retry");
        builder.setButtonColor("#05336e");
        builder.setIcon(R.drawable.no_internet);
        builder.setCancelable(false);
        builder.setOnRetryListener(new RetryListener() {
            @Override
            public void onRetry() {
                Splash_Screen_Alredex.this.checkConnectionAndLoad();
            }
        });
        builder.show();
    }

    public void openNextScreen() {
        // Tap_To_Start_Alredex is started in both branches. A loaded interstitial is then shown;
        // when none is ready, the field is cleared instead.
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            startActivity(new Intent(this, Tap_To_Start_Alredex.class));
            this.interstitialAd = null;
        } else {
            startActivity(new Intent(this, Tap_To_Start_Alredex.class));
            this.interstitialAd.show();
        }
        // finish removes the splash from the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hideSystemUi();
        setContentView(R.layout.splash_alredex);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        // checkConnectionAndLoad only starts the fetch and its reply comes later, so the next two
        // calls prepare an ad with the id AdConfig holds now. A successful reply then builds and
        // loads a fresh one.
        checkConnectionAndLoad();
        loadInterstitial(this);
        loadAdRequest();
        for (String word : getResources().getString(R.string.app_name).split(" ")) {
            SpannableString spannableString = new SpannableString(word + " ");
            // Colours only the second character of each word. For "Dream Land" that is 'r' and
            // 'a'. For a one-letter word it colours the appended space.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EFA747")), 1, 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) findViewById(R.id.iv_text2)).append(spannableString);
        }
        findViewById(R.id.iv_bg).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
        findViewById(R.id.iv_logo).startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_alpha_1));
        findViewById(R.id.iv_text).startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_alpha_2));
        findViewById(R.id.iv_text2).startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_alpha_3));
        // openNextScreen runs 5000 ms later, unless this screen is destroyed first, whether or not
        // the ad ids or the interstitial have loaded by then.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Splash_Screen_Alredex.this.openNextScreen();
            }
        }, 5000L);
    }

    @Override
    protected void onDestroy() {
        // Passing a null token removes every pending callback and message on this handler,
        // including the posted openNextScreen.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
