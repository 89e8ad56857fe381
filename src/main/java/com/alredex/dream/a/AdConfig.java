/*
 * Keeps ad unit ids and a games address as process-wide mutable statics, each starting as the
 * empty string, next to a connectivity check.
 */
package com.alredex.dream.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ad unit ids that the splash screen fetches, and the network check it runs first.
 */
public class AdConfig {
    /**
     * The tests reset every public field here to "" by reflection, so a public field of any other
     * type would make that reset throw.
     */
    public static String interstitialId = "";
    public static String nativeId = "";
    public static String bannerId = "";
    public static String fbInterstitialId = "";
    public static String fbNativeId = "";
    public static String fbNativeBannerId = "";
    public static String fbBannerId = "";
    public static String gamezopId = "";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; that case and a known but
        // unconnected network both give false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
