/*
 * Holds the views of a calendar legend layout (a flex container, a headline text and a circular
 * progress bar) and the LegendView item they show. A subclass supplies setItem, which is how the
 * item reaches those views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.LegendView;

public abstract class LayoutCalendarLegendViewBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout calendarLegend;
    @NonNull
    public final TextView dealsHeadline;
    @NonNull
    public final ProgressBar progressCircular;
    // variables
    public LegendView mItem;

    // constructor
    public LayoutCalendarLegendViewBinding(Object _bindingComponent, View _root
        , FlexboxLayout calendarLegend
        , TextView dealsHeadline
        , ProgressBar progressCircular
        ) {
        // Passes 0 observable field slots, so no field of the item is watched for changes through
        // this binding.
        super(_bindingComponent, _root, 0);
        this.calendarLegend = calendarLegend;
        this.dealsHeadline = dealsHeadline;
        this.progressCircular = progressCircular;
    }
    public abstract void setItem(@Nullable LegendView Item);

}
