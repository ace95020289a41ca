/*
 * Kind 0 applies a captured Boolean predicate and keeps or drops the input as an Option, the same
 * shape filter hands to flatMap. Any other kind formats a LocalDate with the captured fragment's
 * formatter and builds HTML text from a string resource holding a colour and that date.
 */
package com.eldevan.mountainview.utils;

import android.content.Context;
import android.text.Html;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.eldevan.icu.formatter.DateTimePattern;
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragment;

import java.util.Arrays;

import org.joda.time.LocalDate;

import rx.functions.Func1;

public final class OptionFilterFunc implements Func1 {
    public final int kind;
    public final Object captured;

    public OptionFilterFunc(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0:
                // True gives some(obj) and false gives none(); some() rejects a null input.
                return ((Boolean) ((Func1) this.captured).call(obj)).booleanValue() ? Option.some(obj) : Option.none();
            default:
                AddPassengerFragment addPassengerFragment = (AddPassengerFragment) this.captured;
                String format = addPassengerFragment.dateTimeFormatter.format(DateTimePattern.MEDIUM_DATE, (LocalDate) obj);
                Object[] objArr = new Object[2];
                Context requireContext = addPassengerFragment.requireContext();
                // Masking with MEASURED_SIZE_MASK drops the alpha byte, so #%06X always prints six
                // hex digits, for example 0xFF112233 becomes "#112233".
                objArr[0] = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ContextCompat.getColor(requireContext, com.eldevan.ground.api.R.color.gray_60) & ViewCompat.MEASURED_SIZE_MASK)}, 1));
                objArr[1] = format;
                // The resource gets the colour as its first argument and the date as its second,
                // and the filled text is parsed as HTML.
                return Html.fromHtml(addPassengerFragment.getString(com.eldevan.mountainview.play.R.string.expiry_date_html, objArr));
        }
    }
}
