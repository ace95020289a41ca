/*
 * Declares the button and the two text views of the room price-freeze footer, plus the current
 * LodgingPriceFreezeFooter item, for the implementing binding to fill.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter;

public abstract class LayoutPriceFreezeRoomFooterBinding extends ViewDataBinding {


    public final @NonNull MaterialButton priceFreezeButton;
    public final @NonNull TextView priceFreezeSubtitle;
    public final @NonNull TextView priceFreezeTitle;
    /**
     * Assigned directly by the subclass's setVariable; no setter is declared here.
     */
    public LodgingPriceFreezeFooter mItem;
    /**
     * Takes the root first and the binding component last, then forwards both to ViewDataBinding
     * in its own order with zero observed fields.
     */
    public LayoutPriceFreezeRoomFooterBinding(View _root, TextView priceFreezeSubtitle, TextView priceFreezeTitle, MaterialButton priceFreezeButton, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.priceFreezeButton = priceFreezeButton;
        this.priceFreezeSubtitle = priceFreezeSubtitle;
        this.priceFreezeTitle = priceFreezeTitle;
    }

}
