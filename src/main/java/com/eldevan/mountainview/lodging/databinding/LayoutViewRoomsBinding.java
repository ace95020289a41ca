/*
 * Declares the views of the view-rooms price footer and the current LodgingPricingFooter, with a
 * setter and a getter for that item.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.views.price.LodgingPricingFooter;

public abstract class LayoutViewRoomsBinding extends ViewDataBinding {


    public final @NonNull TextView overallPrice;
    public final @NonNull TextView price;
    public final @NonNull MaterialButton priceFooterButton;
    public final @NonNull TextView strikethroughPrice;
    public final @NonNull ConstraintLayout viewRoomsLayout;
    /**
     * Nothing in this class assigns this field; only a subclass stores into it.
     */
    public LodgingPricingFooter mItem;
    public LayoutViewRoomsBinding(Object _bindingComponent, View _root, TextView overallPrice, TextView price, MaterialButton priceFooterButton, TextView strikethroughPrice, ConstraintLayout viewRoomsLayout) {
        // Zero tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.overallPrice = overallPrice;
        this.price = price;
        this.priceFooterButton = priceFooterButton;
        this.strikethroughPrice = strikethroughPrice;
        this.viewRoomsLayout = viewRoomsLayout;
    }

    // 56 is the item variable id that LayoutViewRoomsBindingImpl.setVariable reads.
    public void setItem(LodgingPricingFooter item) {
        // The result of setVariable is not checked, so whether mItem changes depends entirely on
        // how the subclass handles this id.
        setVariable(56, item);
    }

    public LodgingPricingFooter getItem() {
        // Returns whatever mItem holds, which reflects only what a subclass has stored, possibly
        // null.
        return mItem;
    }

}
