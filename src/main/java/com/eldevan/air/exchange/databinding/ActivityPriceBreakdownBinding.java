/*
 * Declares the price breakdown screen's binding, which holds the cost list, currency label and
 * estimated cost views plus the bindable State and leaves setState to the implementation.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.air.exchange.pricebreakdown.State;

public abstract class ActivityPriceBreakdownBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView costList;
    @NonNull
    public final TextView currencyType;
    @NonNull
    public final TextView estimatedCost;
    @Bindable
    public State mState;

    public ActivityPriceBreakdownBinding(Object obj, View view, RecyclerView costList, TextView currencyType, TextView estimatedCost) {
        // Zero observable fields are registered.
        super(obj, view, 0);
        this.costList = costList;
        this.currencyType = currencyType;
        this.estimatedCost = estimatedCost;
    }

    /**
     * The implementation stores the state, marks it dirty and schedules a rebind.
     */
    public abstract void setState(@Nullable State state);
}
