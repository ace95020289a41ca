/*
 * Declares the footer row binding: it holds the current LodgingWatchGroupFooter, leaves storing it
 * to a subclass, and can inflate its layout with the default binding component.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public abstract class ItemSinglePageWatchGroupFooterBinding extends ViewDataBinding {
    /**
     * Holds the last item passed to setItem; subclasses read it when binding.
     */
    public SinglePageItem.LodgingWatchGroupFooter mItem;

    public abstract void setItem(SinglePageItem.LodgingWatchGroupFooter lodgingWatchGroupFooter);

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, as passed to
     * ViewDataBinding.
     */
    public ItemSinglePageWatchGroupFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates item_single_page_watch_group_footer with the default binding component; attachToRoot behaves as
     * it does in LayoutInflater.
     */
    @androidx.annotation.NonNull
    public static ItemSinglePageWatchGroupFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSinglePageWatchGroupFooterBinding>inflateInternal(inflater,
            com.eldevan.launch.R.layout.item_single_page_watch_group_footer, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
