/*
 * A constraint-layout view that inflates its own layout and fills the information text view with a
 * disclaimer. The disclaimer is built from three string resources joined in order. Only the first
 * part gets the BodyCopy_Medium text appearance, and the connector and normal parts keep the
 * view's default style.
 */
package com.eldevan.mountainview.booking.passengers.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;

import com.eldevan.mountainview.play.R;

public class TravelerInformationBunnyView extends androidx.constraintlayout.widget.ConstraintLayout {

    public TravelerInformationBunnyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_traveler_information_bunny, this, true);
        AppCompatTextView infoTextView = findViewById(R.id.informationTextView);

        String bolded = context.getString(R.string.add_passenger_disclaimer_bolded_part);
        String connector = context.getString(R.string.add_passenger_disclaimer_connector);
        String normal = context.getString(R.string.add_passenger_disclaimer_normal_part);

        // The parts are joined with no added spacing, so any spacing must come from the connector
        // resource itself.
        SpannableString infoText = SpannableString.valueOf(new StringBuilder(bolded).append(connector).append(normal));

        TextAppearanceSpan smallFontSpan;
        smallFontSpan = new TextAppearanceSpan(context, com.eldevan.remote_ui.R.style.BodyCopy_Medium);
        // The span covers 0 to bolded.length(); for a first part of 12 characters that is indices
        // 0 through 11. EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the
        // style.
        infoText.setSpan(smallFontSpan, 0, bolded.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        infoTextView.setText(infoText);
    }
}
