package com.eldevan.selfserve.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for item_booking_locator: one record locator and the carrier it belongs to.
 * It has no variables; Bindings.addLocatorView sets both texts directly.
 */
public abstract class ItemBookingLocatorBinding extends ViewDataBinding {
    @NonNull
    public final TextView locatorCarrierName;
    @NonNull
    public final TextView recordLocator;

    public ItemBookingLocatorBinding(Object _bindingComponent, View _root,
            TextView locatorCarrierName, TextView recordLocator) {
        super(_bindingComponent, _root, 0);
        this.locatorCarrierName = locatorCarrierName;
        this.recordLocator = recordLocator;
    }
}
