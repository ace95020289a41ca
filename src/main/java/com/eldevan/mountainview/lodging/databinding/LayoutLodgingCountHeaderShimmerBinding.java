/*
 * Abstract base for the count header shimmer binding; it holds no views or variables and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLodgingCountHeaderShimmerBinding extends ViewDataBinding {

    public LayoutLodgingCountHeaderShimmerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
