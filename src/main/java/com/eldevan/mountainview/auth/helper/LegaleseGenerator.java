/*
 * Fills a TextView with one legal sentence in which the terms phrase and the privacy phrase are
 * tappable links. makeClickableText joins five string resources and puts a colored ClickableSpan
 * over each of the two phrases. applyToTextView sets that text and the link movement method,
 * without which taps on the spans are not delivered.
 */
package com.eldevan.mountainview.auth.helper;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eldevan.browser.BrowserNavigator;
import com.eldevan.mountainview.R;

public class LegaleseGenerator {

    private static final int RES_TOU = R.string.terms_of_service;
    private static final int RES_CONNECTOR = R.string.connector;
    private static final int RES_PRIVACY = R.string.privacy_policy;

    public static void applyToTextView(TextView tv, @NonNull Activity activity, @NonNull BrowserNavigator browserNavigator) {
        tv.setText(makeClickableText(activity, browserNavigator));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @NonNull
    private static SpannableString makeClickableText(@NonNull Activity activity, @NonNull BrowserNavigator browserNavigator) {
        String legaleseStart = activity.getString(R.string.termsAndPrivacyStart);
        String legaleseEnd = activity.getString(R.string.termsAndPrivacyEnd);
        String tou = activity.getString(RES_TOU);
        String connector = activity.getString(RES_CONNECTOR);
        String privacy = activity.getString(RES_PRIVACY);
        String display = legaleseStart + tou + connector + privacy + legaleseEnd;
        SpannableString result = SpannableString.valueOf(display);
        // Span offsets come from the lengths of the joined pieces: with a start of 10 characters,
        // a terms phrase of 5 and a connector of 5, the terms span covers 10 to 15 and the privacy
        // span starts at 20.
        int touStart = legaleseStart.length();
        int privacyStart = touStart + tou.length() + connector.length();
        LegaleseClickableSpan touSpan = new LegaleseClickableSpan(activity, browserNavigator, "https://www.travelapp.example/legal/terms-and-conditions");
        LegaleseClickableSpan privacySpan = new LegaleseClickableSpan(activity, browserNavigator, "https://www.travelapp.example/legal/privacy-notice");
        // Exclusive bounds keep text inserted right at either edge of a phrase out of its link.
        result.setSpan(touSpan, touStart, touStart + tou.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(privacySpan, privacyStart, privacyStart + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * Opens its fixed address in a framed web view when tapped and draws in the accent color.
     */
    private static class LegaleseClickableSpan extends ClickableSpan {
        Activity activity;
        BrowserNavigator browserNavigator;
        String targetUrl;

        LegaleseClickableSpan(Activity activity, BrowserNavigator browserNavigator, String targetUrl) {
            this.activity = activity;
            this.browserNavigator = browserNavigator;
            this.targetUrl = targetUrl;
        }

        @Override
        public void onClick(View widget) {
            browserNavigator.openLinkInFramedWebView(targetUrl);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // The parent call applies the default link style first, so only the color is replaced
            // afterwards.
            super.updateDrawState(textPaint);
            textPaint.setColor(activity.getResources().getColor(R.color.accent_color));
        }
    }
}
