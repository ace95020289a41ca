/*
 * Abstract base for the see-more row binding, holding the bound item untyped for subclasses to
 * cast and bind.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCarRentalSeeMoreBinding extends ViewDataBinding {

    public Object mItem;

    public ItemCarRentalSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
