/*
 * Abstract entry point for the bullet-item layout. Its static inflate and bind methods create or
 * attach a binding for R.layout.item_primary_bulletitem_compose, and the item container is kept in
 * mItem for the implementation to bind. Overloads without a component argument fall back to
 * DataBindingUtil's default component. The deprecated overloads take the component explicitly and
 * pass the layout id to inflateInternal or ViewDataBinding.bind.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrimaryBulletitemComposeBinding extends ViewDataBinding {

    @NonNull
    public static ItemPrimaryBulletitemComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library's default binding component is passed. That default
        // must provide RemoteUiBindings, or the implementation constructor rejects it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrimaryBulletitemComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrimaryBulletitemComposeBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating one, again with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryBulletitemComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the result is typed to this binding.
        return ViewDataBinding.<ItemPrimaryBulletitemComposeBinding>inflateInternal(inflater, com.eldevan.remote_ui.R.layout.item_primary_bulletitem_compose, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryBulletitemComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the inflated view unattached.
        return ViewDataBinding.<ItemPrimaryBulletitemComposeBinding>inflateInternal(inflater, com.eldevan.remote_ui.R.layout.item_primary_bulletitem_compose, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryBulletitemComposeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that ViewDataBinding.bind returns a binding made for this layout id.
        return (ItemPrimaryBulletitemComposeBinding)bind(component, view, com.eldevan.remote_ui.R.layout.item_primary_bulletitem_compose);
    }

    /**
     * Abstract so the implementation can set its dirty bit and request a rebind along with storing
     * the value.
     */
    public abstract void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.BulletItem> Item);
    @Nullable
    public com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.BulletItem> getItem() {
        // Returns the last value stored in mItem, which is null until an item is set.
        return mItem;
    }

    public ItemPrimaryBulletitemComposeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable fields the implementation tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     * Protected so the implementation can write it in setItem and read it in executeBindings.
     */
    protected com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.BulletItem> mItem;
}
