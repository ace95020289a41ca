/*
 * Declares the binding for a watch group row with a title view and a subtitle view, and holds the
 * current item in mItem so the subclass can read it when it binds.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSinglePageWatchGroupBinding extends ViewDataBinding {
    /**
     * Null until the first setItem; the subclass reads it on each binding pass.
     */
    @Nullable
    public com.eldevan.launch.singlePageLaunch.list.SinglePageItem.LodgingWatchGroup mItem;
    // views
    @NonNull
    public final TextView watchGroupSubtitle;
    @NonNull
    public final TextView watchGroupTitle;

    /**
     * Unlike the other bindings here, the component comes last, after root and both views;
     * subclasses must pass arguments in this order.
     */
    public ItemSinglePageWatchGroupBinding(View root_
        , @NonNull android.widget.TextView WatchGroupSubtitle
        , @NonNull android.widget.TextView WatchGroupTitle
        , Object bindingComponent) {
        // Zero observed fields, so no listeners are set up here.
        super(bindingComponent, root_, 0);
        this.watchGroupSubtitle = WatchGroupSubtitle;
        this.watchGroupTitle = WatchGroupTitle;
    }
    public abstract void setItem(@Nullable com.eldevan.launch.singlePageLaunch.list.SinglePageItem.LodgingWatchGroup Item);

    /**
     * Inflates item_single_page_watch_group with the default binding component; attachToRoot behaves as
     * it does in LayoutInflater.
     */
    @androidx.annotation.NonNull
    public static ItemSinglePageWatchGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSinglePageWatchGroupBinding>inflateInternal(inflater,
            com.eldevan.launch.R.layout.item_single_page_watch_group, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
