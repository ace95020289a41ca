/*
 * Shows fare-rules HTML with inline links, plus three buttons that open legal pages. onCreateView
 * gets the text and a price quote from its inputs, inflates the layout and wires the buttons;
 * assembleText then turns the marked parts of the text into ClickableSpans. Both the inline links
 * and the buttons go through launchActivity. The priceQuote field is set in onCreateView and read
 * on every click, so clicks rely on that order.
 */
package com.eldevan.mountainview.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.LegaleseActivity;
import com.eldevan.mountainview.booking.pricequote.api.PriceQuote;

import org.parceler.Parcels;

import rx.Observable;

public class LegalOverviewFragment extends Fragment {

    private View group;
    private PriceQuote priceQuote;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        String fareRules = null;

        // Saved state wins over arguments; the arguments text is read only when saved state is
        // absent or lacks the key.
        if (savedInstanceState != null) {
            fareRules = savedInstanceState.getString(LegaleseActivity.EXTRA_LEGALESE_TEXT);
        }

        if (fareRules == null && getArguments() != null) {
            fareRules = getArguments().getString(LegaleseActivity.EXTRA_LEGALESE_TEXT);
        }

        // Unlike the text lookup, this step requires arguments to exist, and the text must be
        // non-null by now because assembleText calls replace on it.
        priceQuote = Parcels.unwrap(getArguments().getParcelable(LegaleseActivity.EXTRA_LEGALESE_PRICE_QUOTE));

        group = inflater.inflate(R.layout.legal_overview_fragment, container, false);
        // This must follow the inflate, since setText finds its TextView inside group.
        assembleText(fareRules);
        group.findViewById(R.id.fare_rules)
                .setOnClickListener(v -> launchActivity(LegaleseActivity.LegalType.FARE_RULES));
        group.findViewById(R.id.terms_and_conditions)
                .setOnClickListener(v -> launchActivity(LegaleseActivity.LegalType.TERMS_AND_CONDITIONS));
        group.findViewById(R.id.privacy_policy)
                .setOnClickListener(v -> launchActivity(LegaleseActivity.LegalType.PRIVACY_POLICY));

        return group;
    }

    private void assembleText(String fareRules) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Paragraph tags become double breaks, then the text is split around active spans: a<span
        // class="active">fare rules</span>b yields "a", ">fare rules", "b", and only the middle
        // piece becomes a link. Emission is synchronous, so setText runs before this method
        // returns; on an error the whole text is shown without links.
        Observable.just(fareRules.replace("<p>", "<br><br>"))
                .flatMap(s -> Observable.from(s.split("<span class=\"active\"")))
                .flatMap(s -> Observable.from(s.split("</span>")))
                .map(s -> {
                    // Pieces that began inside an active span start with the tag's closing '>'
                    if (s.indexOf(">") == 0) {
                        // Dropping the '>' leaves the visible link text, which is used as a plain
                        // string and is not parsed as HTML.
                        s = s.substring(1);
                        return spanForString(s);
                    }
                    return Html.fromHtml(s);
                })
                .subscribe(spanned -> stringBuilder.append(spanned), throwable -> {
                    // The fallback keeps the paragraph-to-break rewrite, so the layout matches the
                    // linked version.
                    setText(Html.fromHtml(fareRules.replace("<p>", "<br><br>")));
                }, () -> {
                    setText(stringBuilder);
                });
    }

    /**
     * Without LinkMovementMethod, the ClickableSpans would show but not respond to taps.
     */
    private void setText(CharSequence charSequence) {
        ((TextView) group.findViewById(R.id.genericTextView)).setText(charSequence, TextView.BufferType.SPANNABLE);
        ((TextView) group.findViewById(R.id.genericTextView)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    private CharSequence spanForString(String s) {
        SpannableString spannableString = SpannableString.valueOf(s);
        // The span covers the whole piece, from 0 to its length, so the entire active text is one
        // link.
        spannableString.setSpan(new ClickableSpan(typeForString(s)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private LegaleseActivity.LegalType typeForString(String s) {
        // This is case-sensitive: "fare rules" maps to FARE_RULES, while "Fare Rules" or "bag
        // fees" both map to BAG_FEES.
        return s.contains("rules") ? LegaleseActivity.LegalType.FARE_RULES : LegaleseActivity.LegalType.BAG_FEES;
    }

    private void launchActivity(LegaleseActivity.LegalType type) {
        Intent intent;
        // Bag fees open the marketing carrier's URL through an ACTION_VIEW intent. Every other
        // type starts LegaleseActivity and passes the type and the quote, wrapped again with
        // Parceler.
        if (type == LegaleseActivity.LegalType.BAG_FEES) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(priceQuote.getMarketingCarrier().getBaggageFeeUrl()));
        } else {
            intent = new Intent(getContext(), LegaleseActivity.class);
            intent.putExtra(LegaleseActivity.EXTRA_LEGALESE_TYPE, type);
            intent.putExtra(LegaleseActivity.EXTRA_LEGALESE_PRICE_QUOTE, Parcels.wrap(priceQuote));
        }
        startActivity(intent);
    }

    /**
     * Holds the legal type that was chosen when the span was built, and routes taps to the
     * fragment's launchActivity.
     */
    private class ClickableSpan extends android.text.style.ClickableSpan {

        private final LegaleseActivity.LegalType type;

        public ClickableSpan(LegaleseActivity.LegalType type) {
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            launchActivity(type);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Links take the accent colour with no underline, in place of the default link style.
            ds.setColor(getResources().getColor(R.color.accent_color));
            ds.setUnderlineText(false);
        }
    }
}
