/*
 * Abstract data-binding holder for a booking card that shows a string id in its record locator
 * TextView, with the setter left to a subclass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBookingCardBinding extends ViewDataBinding {
    public String mId;
    @NonNull
    public final TextView recordLocator;

    public abstract void setId(String str);

    public ViewBookingCardBinding(Object _bindingComponent, View _root, TextView recordLocator) {
        super(_bindingComponent, _root, 0);
        this.recordLocator = recordLocator;
    }
}
