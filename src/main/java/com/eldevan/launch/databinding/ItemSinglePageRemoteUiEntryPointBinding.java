package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

/**
 * Row of a remote UI entry point: the root is the ComposeView its components are drawn in.
 */
public abstract class ItemSinglePageRemoteUiEntryPointBinding extends ViewDataBinding {
    public SinglePageItem.RemoteUIEntryPoint mItem;

    public abstract void setItem(@Nullable SinglePageItem.RemoteUIEntryPoint item);

    public ItemSinglePageRemoteUiEntryPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
