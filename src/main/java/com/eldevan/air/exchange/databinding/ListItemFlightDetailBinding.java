/*
 * Declares a flight-detail row binding that holds a top divider and two public bindable fields.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.models.cells.SliceDetails;
import com.eldevan.joda.formatter.TimeFormatter;

/**
 * Holds the top divider view; the observed-field count is 0.
 */
public abstract class ListItemFlightDetailBinding extends ViewDataBinding {
    @NonNull
    public final View topDivider;
    /**
     * This class declares no setter for this field or for the formatter below.
     */
    @Bindable
    public SliceDetails mSliceDetails;
    @Bindable
    public TimeFormatter mTimeFormatter;

    public ListItemFlightDetailBinding(Object obj, View view, View topDivider) {
        super(obj, view, 0);
        this.topDivider = topDivider;
    }
}
