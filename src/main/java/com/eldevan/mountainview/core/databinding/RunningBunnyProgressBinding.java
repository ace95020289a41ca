/*
 * Base binding for the running bunny progress layout; it adds no fields and forwards the local
 * field count to ViewDataBinding.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RunningBunnyProgressBinding extends ViewDataBinding {

    public RunningBunnyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
