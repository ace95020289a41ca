/*
 * Declares the frozen-price screen's binding contract. Thirteen members are fixed at construction,
 * fields hold the last state and time formatter values, and abstract setters for both are left to
 * a concrete binding.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.pricefreeze.frozen.State;
import com.eldevan.air.views.databinding.CellTripSummaryBinding;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class ActivityFrozenPriceBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton continueActionButton;
    @NonNull
    public final LinearLayout frozenPriceActions;
    @NonNull
    public final TextView frozenPriceBanner;
    @NonNull
    public final LinearLayout frozenPriceDetails;
    @NonNull
    public final TextView frozenPriceHeader;
    @NonNull
    public final LinearLayout frozenPriceInfo;
    /**
     * Hosts Compose UI inside this view layout.
     */
    @NonNull
    public final ComposeView frozenPriceItineraryComposeView;
    @NonNull
    public final ConstraintLayout frozenPriceSelectedTrip;
    @NonNull
    public final TextView frozenPriceSubtitle;
    @NonNull
    public final AppCompatImageView priceFreezeChevron;
    /**
     * A nested binding for an included trip summary layout, not a view; its views are reached
     * through its own fields.
     */
    @NonNull
    public final CellTripSummaryBinding priceFreezeTripSummary;
    @NonNull
    public final TextView supportTitle;
    @NonNull
    public final ConstraintLayout travelersCount;
    public TimeFormatter mTimeFormatter;
    /**
     * State here is the frozen package's State.Loaded, a different type from the flight-list
     * screens' State.Loaded despite the same simple name.
     */
    public LiveData<State.Loaded> mState;

    public ActivityFrozenPriceBinding(Object _bindingComponent, View _root,
            MaterialButton continueActionButton, LinearLayout frozenPriceActions,
            TextView frozenPriceBanner, LinearLayout frozenPriceDetails, TextView frozenPriceHeader,
            LinearLayout frozenPriceInfo, ComposeView frozenPriceItineraryComposeView,
            ConstraintLayout frozenPriceSelectedTrip, TextView frozenPriceSubtitle,
            AppCompatImageView priceFreezeChevron, CellTripSummaryBinding priceFreezeTripSummary,
            TextView supportTitle, ConstraintLayout travelersCount) {
        // Reserves two observable slots in which the concrete binding can register observed
        // values.
        super(_bindingComponent, _root, 2);
        this.continueActionButton = continueActionButton;
        this.frozenPriceActions = frozenPriceActions;
        this.frozenPriceBanner = frozenPriceBanner;
        this.frozenPriceDetails = frozenPriceDetails;
        this.frozenPriceHeader = frozenPriceHeader;
        this.frozenPriceInfo = frozenPriceInfo;
        this.frozenPriceItineraryComposeView = frozenPriceItineraryComposeView;
        this.frozenPriceSelectedTrip = frozenPriceSelectedTrip;
        this.frozenPriceSubtitle = frozenPriceSubtitle;
        this.priceFreezeChevron = priceFreezeChevron;
        this.priceFreezeTripSummary = priceFreezeTripSummary;
        this.supportTitle = supportTitle;
        this.travelersCount = travelersCount;
    }

    public abstract void setState(@Nullable LiveData<State.Loaded> state);

    public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);
}
