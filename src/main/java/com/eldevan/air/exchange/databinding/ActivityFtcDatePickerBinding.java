/*
 * Declares the views of the FTC date-picker screen and one State variable for a binding subclass
 * to fill. The views are a city title, a date selector, a search button, one-way and round-trip
 * buttons, and a toolbar. The view fields are final and assigned once in the constructor, while
 * the subclass implements setState.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFtcDatePickerBinding extends ViewDataBinding  {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView cityTitle;
    @androidx.annotation.NonNull
    public final com.eldevan.mountainview.calendar.DateSelectorView dateSelectorView;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton ftcSearchFlight;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout oneWayButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout roundTripButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    // variables
    public com.eldevan.air.exchange.ftc.picker.State mState;

    public ActivityFtcDatePickerBinding(Object _bindingComponent, View _root
        , android.widget.TextView cityTitle
        , com.eldevan.mountainview.calendar.DateSelectorView dateSelectorView
        , com.google.android.material.button.MaterialButton ftcSearchFlight
        , android.widget.LinearLayout oneWayButton
        , android.widget.LinearLayout roundTripButton
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // Passes zero as the count of watched local fields, so this base class registers no
        // observable field.
        super(_bindingComponent, _root, 0);
        this.cityTitle = cityTitle;
        this.dateSelectorView = dateSelectorView;
        this.ftcSearchFlight = ftcSearchFlight;
        this.oneWayButton = oneWayButton;
        this.roundTripButton = roundTripButton;
        this.toolbar = toolbar;
    }
    /**
     * Abstract; a subclass decides how the given state, possibly null, is stored and bound to the
     * views above.
     */
    public abstract void setState(@androidx.annotation.Nullable com.eldevan.air.exchange.ftc.picker.State State);
}
