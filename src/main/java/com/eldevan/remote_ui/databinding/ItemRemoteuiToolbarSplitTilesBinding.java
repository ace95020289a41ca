/*
 * Declares the binding for the split-tiles toolbar layout, whose root is a LinearLayout exposed as
 * sectionContent, and holds the last SplitTiles item. The subclass implements setItem by storing
 * into mItem and scheduling a rebind. On that rebind the whole item goes to one adapter that fills
 * sectionContent, so this class binds no fields itself. The static factories inflate the layout or
 * attach to an existing root, and the short forms delegate with the default binding component.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Screen;

public abstract class ItemRemoteuiToolbarSplitTilesBinding extends ViewDataBinding {

    /**
     * Also the root view of the layout; fixed at construction.
     */
    @NonNull
    public final LinearLayout sectionContent;

    /**
     *
     * @param bindingComponent The binding components that should be passed into views for binding.
     * @param view The root View of the layout that this Binding was created for.
     * @param localFieldCount The number of local fields that may be set.
     */
    public ItemRemoteuiToolbarSplitTilesBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout sectionContent) {
        super(bindingComponent, view, localFieldCount);
        this.sectionContent = sectionContent;
    }

    /**
     * Accepts null; a null item is still passed to the adapter on the next pass.
     */
    public abstract void setItem(@Nullable Screen.Navigation.Content.SplitTiles item);

    @Nullable
    public Screen.Navigation.Content.SplitTiles getItem() {
        return mItem;
    }

    /**
     * Written by the subclass's setItem and read by getItem and executeBindings.
     */
    protected Screen.Navigation.Content.SplitTiles mItem;

    @NonNull
    public static ItemRemoteuiToolbarSplitTilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component must supply RemoteUiBindings, which the subclass constructor
        // checks.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemoteuiToolbarSplitTilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemoteuiToolbarSplitTilesBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_remoteui_toolbar_split_tiles layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRemoteuiToolbarSplitTilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemRemoteuiToolbarSplitTilesBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_split_tiles, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemRemoteuiToolbarSplitTilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached; the caller adds the root.
        return androidx.databinding.ViewDataBinding.<ItemRemoteuiToolbarSplitTilesBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_split_tiles, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemRemoteuiToolbarSplitTilesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRemoteuiToolbarSplitTilesBinding)bind(bindingComponent, view, R.layout.item_remoteui_toolbar_split_tiles);
    }
}
