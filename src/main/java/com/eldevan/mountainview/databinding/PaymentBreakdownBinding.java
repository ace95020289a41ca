/*
 * Abstract binding for a payment breakdown layout that exposes the seat row container and its cost
 * label. It also declares discounts and seats variables whose setters a subclass implements to
 * refresh those views.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.models.cells.PriceBreakdownDiscount;
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing;

import java.util.List;

public abstract class PaymentBreakdownBinding extends ViewDataBinding {
    /**
     * Both fields hold the last values given to the subclass setters, so they are null until set.
     */
    public List<PriceBreakdownDiscount> mDiscounts;
    public ItineraryPricing.AppSeats mSeats;
    @NonNull
    public final ConstraintLayout seatsLayout;
    @NonNull
    public final TextView seatsSelectionCost;

    public PaymentBreakdownBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        // The 0 tells the base binding that no observable fields are tracked locally.
        super(obj, view, 0);
        this.seatsLayout = constraintLayout;
        this.seatsSelectionCost = textView;
    }

    public abstract void setDiscounts(List<PriceBreakdownDiscount> discounts);

    public abstract void setSeats(ItineraryPricing.AppSeats appSeats);
}
