/*
 * Abstract base for the merchandise activity layout binding; it only passes the binding component,
 * root view and observer count to ViewDataBinding.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserMerchandiseBinding extends ViewDataBinding {
    public ActivityUserMerchandiseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
