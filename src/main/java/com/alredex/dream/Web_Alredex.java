package com.alredex.dream;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import b.a.a.LoadingDialog;

/**
 * Shows the page given in the "url" extra inside a WebView, behind a loading dialog.
 */
public class Web_Alredex extends Activity {
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.how_do_iplay_alredex);
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        builder.setMax(100);
        // Black text on a white progress colour.
        builder.setTextColor(-16777216);
        builder.setMessage("Loading...");
        builder.setProgressColor(-1);
        this.loadingDialog = builder.build();
        this.loadingDialog.show();
        TextView textView = (TextView) findViewById(R.id.text);
        Bundle extras = getIntent().getExtras();
        // Without extras no page is loaded, and the loading dialog stays until this screen is
        // destroyed.
        if (extras != null) {
            String string = extras.getString("url");
            WebView webView = (WebView) findViewById(R.id.webview1);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(string);
            webView.setWebViewClient(new AlredexWebViewClient());
        }
    }

    @Override
    protected void onDestroy() {
        this.loadingDialog.dismiss();
        super.onDestroy();
    }

    public class AlredexWebViewClient extends WebViewClient {
        public AlredexWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // Follows every link inside this WebView instead of handing it to an external browser.
            webView.loadUrl(str);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            // Runs after every page that finishes loading, including redirects and followed links.
            Web_Alredex.this.loadingDialog.dismiss();
        }
    }
}
