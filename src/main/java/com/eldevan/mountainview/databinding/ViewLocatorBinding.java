/*
 * Abstract binding for one record locator row that shows a carrier name and a locator number and
 * has a copy button, with an item variable that a subclass binds into them.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.booking.support.State;

public abstract class ViewLocatorBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton copy;
    @NonNull
    public final TextView locatorCarrierName;
    @NonNull
    public final ConstraintLayout locatorContainer;
    @NonNull
    public final TextView locatorNumber;
    public State.Loaded.LocatorData mItem;

    /**
     * The two TextViews are given in the order carrier name, then locator number, and the binding
     * component comes last, unlike the usual order that starts with it.
     */
    public ViewLocatorBinding(View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, MaterialButton materialButton, Object obj) {
        super(obj, view, 0);
        this.copy = materialButton;
        this.locatorCarrierName = textView;
        this.locatorContainer = constraintLayout;
        this.locatorNumber = textView2;
    }

    public abstract void setItem(State.Loaded.LocatorData locatorData);
}
