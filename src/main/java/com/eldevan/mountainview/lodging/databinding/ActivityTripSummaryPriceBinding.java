/*
 * Holds the views of the trip price summary layout and the loaded state they show, which is set
 * through the subclass's setState. tripTotal is itself a binding of its own row layout, so its
 * views are reached through it rather than directly.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.trip.price.ViewState;

/**
 * Trip price summary screen: the breakdown sections, the included trip total row and the
 * disclaimer under it, bound from a loaded state.
 */
public abstract class ActivityTripSummaryPriceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout priceBreakdown;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final ItemTripSummaryDiscountBinding tripTotal;
    @NonNull
    public final TextView tripTotalSubtitle;

    /**
     * Holds the last state passed to setState; getState returns it as is, and it stays null until
     * a state is set.
     */
    public ViewState.Loaded mState;

    public ActivityTripSummaryPriceBinding(Object _bindingComponent, View _root, ConstraintLayout container,
            LinearLayout priceBreakdown, NestedScrollView scrollview, ItemTripSummaryDiscountBinding tripTotal,
            TextView tripTotalSubtitle) {
        // One observed local field: the included trip total row.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.priceBreakdown = priceBreakdown;
        this.scrollview = scrollview;
        // Kept as a binding, not a view, so the row's own variables and views are reached through
        // it.
        this.tripTotal = tripTotal;
        this.tripTotalSubtitle = tripTotalSubtitle;
    }

    public abstract void setState(@Nullable ViewState.Loaded state);

    @Nullable
    public ViewState.Loaded getState() {
        return mState;
    }
}
