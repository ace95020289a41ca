/*
 * Shows a URL in an in-app WebView with JavaScript enabled, either framed under a toolbar or
 * full-screen. The static helpers put the URL and a framed flag in the intent. onCreate picks the
 * layout from that flag and, when framed, shows the URL as the title until the page loads, then
 * the page's own title. Links with schemes other than http or https are handed to other apps. Back
 * steps through the page history before leaving the screen.
 */
package com.eldevan.mountainview.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.utils.Option;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends HopperAppCompatActivity {

    protected static final String UrlKey = "UrlKey";
    protected static final String FramedKey = "FramedKey";

    public static void launch(Context context, String url) {
        context.startActivity(intent(context, url));
    }

    public static Intent framelessIntent(Context context, String url) {
        return intent(context, false, url);
    }

    /**
     * The public intent is framed; framelessIntent is the only public way to get the full-screen
     * layout.
     */
    public static Intent intent(Context context, String url) {
        return intent(context, true, url);
    }

    private static Intent intent(Context context, Boolean framed, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(UrlKey, url);
        intent.putExtra(FramedKey, framed);
        return intent;
    }

    private WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // extract properties from intent
        Intent intent = getIntent();

        String url = intent.getStringExtra(UrlKey);
        // A missing flag reads as false, giving the frameless layout.
        Boolean framed = intent.getBooleanExtra(FramedKey, false);

        // setup views
        setContentView(framed ? R.layout.activity_framed_web_view :
            R.layout.activity_frameless_web_view);
        if (framed) {
            setupToolbar(ToolbarNavButton.Back);
            // The URL serves as a provisional title; onPageFinished replaces it with the page
            // title.
            getSupportActionBar().setTitle(url);
        }

        // setup webView
        webview = (WebView) findViewById(R.id.web_view);
        webview.setWebViewClient(getWebViewClient(framed));
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.loadUrl(url);
    }

    @Override protected TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }

    protected WebViewClient getWebViewClient(boolean framed) {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https itself. Other schemes go to
                // other apps through a VIEW intent, and if no app handles one, false hands the
                // link back to the WebView. For example, a mailto: link would be offered to an app
                // that handles it.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    if (url.startsWith("hopper-flights:")) {
                        // A hopper-flights link closes this screen and is re-sent as a VIEW
                        // intent, so its handler takes the place of the web page.
                        finish();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }

                    try {
                        // Link is not http, probably talk to an external app
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } catch (ActivityNotFoundException e) {
                        return false;
                    }
                }
                return false;
            }

            @Override public void onPageFinished(WebView view, String url) {
                if (framed) {
                    getSupportActionBar().setTitle(view.getTitle());
                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's own history first; only with no history left does the
        // activity close, using the fade and slide-out animation.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
        }
    }
}
