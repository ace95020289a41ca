/*
 * Loads the payment verification page in a WebView and checks every navigation and resource
 * request against the return Uri. The caller builds the intent with the page URL, framed set to
 * true and the return Uri; onCreate stores the Uri and defaults the result to cancelled. When a
 * request matches the Uri exactly, the activity sets RESULT_OK and finishes, which
 * VerifyPaymentActivity treats as successful verification.
 */
package com.eldevan.mountainview.booking.verifypayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eldevan.mountainview.activities.WebViewActivity;
import com.eldevan.mountainview.utils.Option;

public class VerifyPaymentWebViewActivity extends WebViewActivity {
    /**
     * This key string differs from the "ReturnUri" key that VerifyPaymentActivity uses, so each
     * activity reads only its own extras.
     */
    private static final String ReturnUriKey = "ReturnUriKey";

    private Uri returnUri;

    public static Intent intent(Context context, String url, Uri continueUri) {
        return intent(context, true, url, continueUri);
    }

    private static Intent intent(Context context, Boolean framed, String url, Uri returnUri) {
        Intent intent = new Intent(context, VerifyPaymentWebViewActivity.class);
        intent.putExtra("UrlKey", url);
        intent.putExtra("FramedKey", framed);
        intent.putExtra(ReturnUriKey, returnUri);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any page loads, so leaving without reaching the return Uri reports
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED);

        // If the extra is absent, returnUri stays null; uri.equals(null) is false, so no request
        // ever matches.
        Option.of(getIntent()).flatMapOf(Intent::getExtras).foreach(
                extras -> returnUri = extras.getParcelable(ReturnUriKey));
    }

    @Override
    protected WebViewClient getWebViewClient(boolean framed) {
        // All four overrides route into one private matcher; the String overloads cover WebView
        // versions that still call the deprecated forms.
        return new WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrlLoading(Uri.parse(url));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webresourcerequest) {
                return shouldOverrideUrlLoading(webresourcerequest.getUrl());
            }

            @SuppressWarnings("deprecation")
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Intercepting catches the return Uri even when it arrives as a redirect or
                // subresource request, and the empty response stops the WebView from fetching it.
                if (shouldOverrideUrlLoading(Uri.parse(url)))
                    return new WebResourceResponse(null, null, null);
                else return null;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (shouldOverrideUrlLoading(request.getUrl()))
                    return new WebResourceResponse(null, null, null);
                else return null;
            }

            private boolean shouldOverrideUrlLoading(Uri uri) {
                // The match is exact Uri equality, so a differing query or a trailing slash will
                // not finish the activity.
                if (uri.equals(returnUri)) {
                    VerifyPaymentWebViewActivity.this.setResult(Activity.RESULT_OK);
                    VerifyPaymentWebViewActivity.this.finish();
                    // Returning true tells the WebView not to load the Uri itself.
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only framed pages copy the page title into the action bar.
                if (framed) {
                    //in case webview has a meaningful title. Otherwise will stay as the default activity name
                    Option.of(VerifyPaymentWebViewActivity.this.getSupportActionBar()).foreach(t -> t.setTitle(view.getTitle()));
                }
            }
        };
    }
}
