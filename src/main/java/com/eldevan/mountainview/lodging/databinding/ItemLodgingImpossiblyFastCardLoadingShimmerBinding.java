/*
 * Declares the abstract base type for the card loading-shimmer layout's binding, passing the
 * component, root view and observed-field count straight to ViewDataBinding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLodgingImpossiblyFastCardLoadingShimmerBinding extends ViewDataBinding {
    public ItemLodgingImpossiblyFastCardLoadingShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
