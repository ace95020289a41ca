/*
 * Declares the four views and the item field of the sale variant of the price-freeze footer, and
 * leaves setItem for the implementing subclass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter;

public abstract class LayoutPriceFreezeFooterSaleBinding extends ViewDataBinding {


    public final @NonNull TextView infoPill;
    public final @NonNull MaterialButton priceFreezeButton;
    public final @NonNull ConstraintLayout priceFreezeFooterLayout;
    public final @NonNull TextView priceFreezeTitle;
    /**
     * Holds the footer last passed to setItem; LayoutPriceFreezeFooterSaleBindingImpl reads it in
     * executeBindings.
     */
    public LodgingPriceFreezeFooter mItem;
    public LayoutPriceFreezeFooterSaleBinding(Object _bindingComponent, View _root, TextView infoPill, MaterialButton priceFreezeButton, ConstraintLayout priceFreezeFooterLayout, TextView priceFreezeTitle) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why the
        // subclass's onFieldChange has nothing to handle.
        super(_bindingComponent, _root, 0);
        this.infoPill = infoPill;
        this.priceFreezeButton = priceFreezeButton;
        this.priceFreezeFooterLayout = priceFreezeFooterLayout;
        this.priceFreezeTitle = priceFreezeTitle;
    }

    /**
     * Each subclass must store the item and schedule a rebind.
     */
    public abstract void setItem(@Nullable com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter Item);

}
