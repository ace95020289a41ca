/*
 * Declares the price freeze footer binding: a button, its container, and a title and subtitle
 * text, plus the LodgingPriceFreezeFooter item that a subclass's setItem applies.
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

public abstract class LayoutPriceFreezeFooterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton priceFreezeButton;
    @NonNull
    public final ConstraintLayout priceFreezeFooterLayout;
    @NonNull
    public final TextView priceFreezeSubtitle;
    @NonNull
    public final TextView priceFreezeTitle;
    // variables
    public LodgingPriceFreezeFooter mItem;

    // constructor
    public LayoutPriceFreezeFooterBinding(View _root
        , TextView priceFreezeSubtitle
        , TextView priceFreezeTitle
        , ConstraintLayout priceFreezeFooterLayout
        , MaterialButton priceFreezeButton
        , Object _bindingComponent
        ) {
        // Unlike the other bindings here, the constructor takes the root first and the binding
        // component last, then reorders them for the super call. The two TextViews share a type,
        // so passing subtitle and title swapped would still compile.
        super(_bindingComponent, _root, 0);
        this.priceFreezeButton = priceFreezeButton;
        this.priceFreezeFooterLayout = priceFreezeFooterLayout;
        this.priceFreezeSubtitle = priceFreezeSubtitle;
        this.priceFreezeTitle = priceFreezeTitle;
    }
    public abstract void setItem(@Nullable LodgingPriceFreezeFooter Item);

}
