package com.eldevan.air.exchange.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.models.cells.SliceDetails;
import com.eldevan.joda.formatter.TimeFormatter;

/**
 * Declares no views of its own. The observed-field count comes from the subclass.
 */
public abstract class ListItemFlightDetailBinding extends ViewDataBinding {
    @Bindable
    public SliceDetails mSliceDetails;
    @Bindable
    public TimeFormatter mTimeFormatter;

    /**
     * i is passed through as the observed-field count.
     */
    public ListItemFlightDetailBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
