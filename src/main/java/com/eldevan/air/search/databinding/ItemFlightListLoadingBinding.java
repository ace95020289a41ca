/*
 * Base for a flight list loading row that has no view or item fields and only forwards the local
 * field count.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFlightListLoadingBinding extends ViewDataBinding {

    public ItemFlightListLoadingBinding(Object _bindingComponent, View _root,
            int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
