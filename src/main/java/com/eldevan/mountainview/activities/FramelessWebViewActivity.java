/*
 * Shows one URL full-screen in a WebView with no title bar and JavaScript on. Callers build the
 * launch intent with intent(context, url), which stores the URL in an extra that onCreate reads
 * back and loads. The WebView keeps http and https pages inside itself and hands every other
 * scheme to the system as a view intent. Back steps through the page history before the screen
 * closes.
 */
package com.eldevan.mountainview.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eldevan.mountainview.R;

@SuppressLint("SetJavaScriptEnabled")
public class FramelessWebViewActivity extends Activity {
    /**
     * Extra key shared by intent() when writing the URL and onCreate when reading it.
     */
    private static final String UrlKey = "UrlKey";

    private WebView webview;

    public static Intent intent(Context context, String url) {
        Intent intent = new Intent(context, FramelessWebViewActivity.class);
        intent.putExtra(UrlKey, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_frameless_web_view);

        webview = (WebView) findViewById(R.id.frameless_web_view);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load ordinary web links itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                else if (url.startsWith("hopper-flights:")) {
                    // The screen finishes before the custom-scheme link is opened, so it does not
                    // stay behind on the back stack.
                    FramelessWebViewActivity.this.finish();
                    FramelessWebViewActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Otherwise allow the OS to handle it
                else {
                    // Both this branch and the custom-scheme branch return true, so the WebView
                    // never tries to render a non-web URL itself, even when no app takes it.
                    try {
                        FramelessWebViewActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    catch (ActivityNotFoundException e) {
                        // No installed app handles this scheme; the page stays as it is.
                    }
                    return true;
                }
            }
        });
        // Enabled before loadUrl so scripts on the first page run.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(getIntent().getStringExtra(UrlKey));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history; the activity closes only once there is no
        // earlier page.
        if (webview.canGoBack()) {
            webview.goBack();
        }
        else {
            super.onBackPressed();
        }
    }
}
