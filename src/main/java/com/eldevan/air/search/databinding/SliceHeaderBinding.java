/*
 * Keeps references to the views of a slice confirmation header: a layout container plus text views
 * for the date, price, struck-through price, time window and the disclaimer or fare brand label.
 * The header model and time formatter fields are declared but never assigned here; a subclass
 * fills and binds them. The base class is given a local field count of 0, so no observable fields
 * are tracked.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.confirmation.models.SliceConfirmationHeader;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class SliceHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout confirmSliceHeader;
    @NonNull
    public final TextView flightDate;
    /**
     * Both model fields start null and are not set by this class.
     */
    public SliceConfirmationHeader mHeader;
    public TimeFormatter mTimeFormatter;
    @NonNull
    public final TextView pricingDisclaimerOrFareBrand;
    @NonNull
    public final TextView slicePriceLabel;
    @NonNull
    public final TextView strikethroughPriceLabel;
    @NonNull
    public final TextView timeWindowLabel;

    public SliceHeaderBinding(
            Object _bindingComponent, View _root, ConstraintLayout confirmSliceHeader, TextView flightDate,
            TextView pricingDisclaimerOrFareBrand, TextView slicePriceLabel, TextView strikethroughPriceLabel,
            TextView timeWindowLabel
    ) {
        super(_bindingComponent, _root, 0);
        this.confirmSliceHeader = confirmSliceHeader;
        this.flightDate = flightDate;
        this.pricingDisclaimerOrFareBrand = pricingDisclaimerOrFareBrand;
        this.slicePriceLabel = slicePriceLabel;
        this.strikethroughPriceLabel = strikethroughPriceLabel;
        this.timeWindowLabel = timeWindowLabel;
    }
}
