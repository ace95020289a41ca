/*
 * Selects one of four conversions by kind. Kind 0 applies a captured function and wraps the result
 * with Option.of. Kind 1 builds the same coloured expiry-date HTML as OptionFilterFunc. Kind 2
 * resolves a target from the captured Uri and an optional input. Any other kind turns an Integer
 * into a timer Observable that uses the captured TimeUnit.
 */
package com.eldevan.mountainview.utils;

import android.content.Context;
import android.net.Uri;
import android.text.Html;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.eldevan.icu.formatter.DateTimePattern;
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragment;
import com.eldevan.mountainview.models.moscow.AppTargetHelper;
import com.eldevan.mountainview.views.Observables;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;

public final class OptionFunc implements Func1 {
    public final int kind;
    public final Object captured;

    public OptionFunc(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0:
                // A null result from the captured function becomes none() rather than some(null).
                return Option.of(((Func1) this.captured).call(obj));
            case 1:
                AddPassengerFragment addPassengerFragment = (AddPassengerFragment) this.captured;
                String format = addPassengerFragment.dateTimeFormatter.format(DateTimePattern.MEDIUM_DATE, (LocalDate) obj);
                Object[] objArr = new Object[2];
                Context requireContext = addPassengerFragment.requireContext();
                // The alpha byte is masked off so the colour always prints as six hex digits.
                objArr[0] = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ContextCompat.getColor(requireContext, com.eldevan.ground.api.R.color.gray_60) & ViewCompat.MEASURED_SIZE_MASK)}, 1));
                objArr[1] = format;
                return Html.fromHtml(addPassengerFragment.getString(com.eldevan.mountainview.play.R.string.expiry_date_html, objArr));
            case 2:
                // The input must be an Option; the captured Uri is passed unchanged.
                return AppTargetHelper.resolveTarget((Uri) this.captured, (Option) obj);
            default:
                Integer num = (Integer) obj;
                ScalarSynchronousObservable scalarSynchronousObservable = Observables.True;
                long intValue = num.intValue();
                // The Integer is widened to long and used as the delay, so 5 with SECONDS emits
                // once after five seconds on the computation scheduler.
                return Observable.timer(intValue, (TimeUnit) this.captured, Schedulers.computation());
        }
    }
}
