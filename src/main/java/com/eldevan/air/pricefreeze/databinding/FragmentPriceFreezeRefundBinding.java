/*
 * Abstract base for a binding with no named views or variables; it only forwards the component,
 * root view and local field count to ViewDataBinding.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPriceFreezeRefundBinding extends ViewDataBinding {


    public FragmentPriceFreezeRefundBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
