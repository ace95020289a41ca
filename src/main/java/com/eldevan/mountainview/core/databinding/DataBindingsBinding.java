/*
 * Base binding type that adds one untyped item slot, mItem, to ViewDataBinding and forwards the
 * local field count to it.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingsBinding extends ViewDataBinding {

    public Object mItem;

    public DataBindingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
