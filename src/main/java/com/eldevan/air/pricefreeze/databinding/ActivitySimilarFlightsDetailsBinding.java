/*
 * Declares the binding for a similar-flight details screen: a nested swipe-button binding, two
 * price texts, and state and formatter variables. The concrete subclass does the wiring.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.air.pricefreeze.similarflights.details.State;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding;

public abstract class ActivitySimilarFlightsDetailsBinding extends ViewDataBinding {

    /**
     * Observed state, updated through setState and read in each binding pass.
     */
    public LiveData<State.Loaded> mState;

    /**
     * Formatter passed on to the nested trip summary cell.
     */
    public TimeFormatter mTimeFormatter;

    @NonNull
    public final ViewSwipeButtonBinding priceFreezeSwipeButton;
    @NonNull
    public final TextView tripPrice;
    @NonNull
    public final TextView tripPriceSubtitle;

    public ActivitySimilarFlightsDetailsBinding(Object _bindingComponent, View _root,
                                                ViewSwipeButtonBinding priceFreezeSwipeButton,
                                                TextView tripPrice, TextView tripPriceSubtitle) {
        // The count 2 reserves local observed-field ids 0 and 1 for the subclass.
        super(_bindingComponent, _root, 2);
        this.priceFreezeSwipeButton = priceFreezeSwipeButton;
        this.tripPrice = tripPrice;
        this.tripPriceSubtitle = tripPriceSubtitle;
    }

    public abstract void setState(@Nullable LiveData<State.Loaded> state);

    public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);
}
