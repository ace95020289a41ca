/*
 * Declares the root container, three texts and a button of the price freeze entry layout, plus its
 * entry variable; the generated subclass fills them and implements setPriceFreezeEntryView.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryView;

/**
 * Binding for view_price_freeze_entry: the offer to freeze the price, with title, subtitle, carrot cash and the button that starts it.
 */
public abstract class ViewPriceFreezeEntryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout priceFreezeEntryContainer;
    @NonNull
    public final TextView priceFreezeEntryTitle;
    @NonNull
    public final TextView priceFreezeEntrySubtitle;
    @NonNull
    public final TextView priceFreezeEntryCarrotCash;
    @NonNull
    public final MaterialButton priceFreezeEntryButton;
    /**
     * Last value given to setPriceFreezeEntryView, null until set; the subclass also uses its
     * nullness to decide the container's visibility.
     */
    public PriceFreezeEntryView mPriceFreezeEntryView;

    public ViewPriceFreezeEntryBinding(Object _bindingComponent, View _root, ConstraintLayout priceFreezeEntryContainer, TextView priceFreezeEntryTitle, TextView priceFreezeEntrySubtitle, TextView priceFreezeEntryCarrotCash, MaterialButton priceFreezeEntryButton) {
        // Zero observable fields, so only the setter, not changes inside the entry object,
        // triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.priceFreezeEntryContainer = priceFreezeEntryContainer;
        this.priceFreezeEntryTitle = priceFreezeEntryTitle;
        this.priceFreezeEntrySubtitle = priceFreezeEntrySubtitle;
        this.priceFreezeEntryCarrotCash = priceFreezeEntryCarrotCash;
        this.priceFreezeEntryButton = priceFreezeEntryButton;
    }

    public abstract void setPriceFreezeEntryView(PriceFreezeEntryView priceFreezeEntryView);
}
