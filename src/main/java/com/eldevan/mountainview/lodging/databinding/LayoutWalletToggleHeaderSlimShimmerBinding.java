/*
 * Abstract base for the slim wallet toggle header shimmer binding; it holds no views or variables
 * and only forwards its constructor arguments to ViewDataBinding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutWalletToggleHeaderSlimShimmerBinding extends ViewDataBinding {

    public LayoutWalletToggleHeaderSlimShimmerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
