/*
 * Binding for the first-page loading shimmer layout, with no views or variables of its own; the
 * constructor passes everything to ViewDataBinding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImpossiblyFastFirstPageLoadingShimmerBinding extends ViewDataBinding {
    public ItemImpossiblyFastFirstPageLoadingShimmerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
