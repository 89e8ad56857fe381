/*
 * Shows the page named in the intent's "url" extra inside a WebView with JavaScript enabled,
 * covered by a loading dialog until a page finishes. The client keeps every followed link inside
 * the WebView, and the dialog is dismissed again when the activity is destroyed.
 */
package com.alredex.dream;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import b.a.a.LoadingDialog;

public class Web_Alredex extends Activity {
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.how_do_iplay_alredex);
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        builder.setMax(100);
        builder.setTextColor(Color.BLACK);
        builder.setMessage("Loading...");
        builder.setProgressColor(Color.WHITE);
        this.loadingDialog = builder.build();
        this.loadingDialog.show();
        Bundle extras = getIntent().getExtras();
        // Without extras no page is loaded, and the loading dialog stays until this screen is
        // destroyed.
        if (extras != null) {
            String url = extras.getString("url");
            WebView webView = findViewById(R.id.webview1);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(url);
            webView.setWebViewClient(new AlredexWebViewClient());
        }
    }

    @Override
    protected void onDestroy() {
        this.loadingDialog.dismiss();
        super.onDestroy();
    }

    public class AlredexWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Loading the link in this same view and returning true keeps navigation inside this
            // WebView instead of handing it to another app.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // This runs for every finished page, but the dialog is never shown again, so later
            // pages load without it.
            Web_Alredex.this.loadingDialog.dismiss();
        }
    }
}
