/*
 * Declares the base binding for a support detail list row: it stores the GridVipSupportDetail item
 * in mItem and has no view fields, while GridVipSupportCardListItemBindingImpl holds the views.
 */
package com.eldevan.help.views.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.help.views.GridVipSupport;

public abstract class GridVipSupportCardListItemBinding extends ViewDataBinding {

    public GridVipSupport.GridVipSupportDetail mItem;

    /**
     * Passes the local field count through unchanged; the implementation supplies 0.
     */
    public GridVipSupportCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
