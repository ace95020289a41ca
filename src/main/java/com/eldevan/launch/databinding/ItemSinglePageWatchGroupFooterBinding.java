package com.eldevan.launch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

/**
 * The item is held in the base class, so the generated subclass reads it from here during
 * executeBindings.
 */
public abstract class ItemSinglePageWatchGroupFooterBinding extends ViewDataBinding {
    public SinglePageItem.LodgingWatchGroupFooter mItem;

    public abstract void setItem(SinglePageItem.LodgingWatchGroupFooter lodgingWatchGroupFooter);

    public ItemSinglePageWatchGroupFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
