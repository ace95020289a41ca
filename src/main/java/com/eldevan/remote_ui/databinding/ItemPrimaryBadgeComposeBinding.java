/*
 * Declares the binding for the item_primary_badge_compose layout, which holds a
 * GenericComponentContainer of a Primary.Badge in mItem. Static inflate and bind factories resolve
 * the binding through ViewDataBinding for that layout id. The overloads without a component
 * argument fetch DataBindingUtil's default component first. Subclasses implement setItem to store
 * mItem, which getItem reads back.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimaryBadgeComposeBinding extends ViewDataBinding {

    @NonNull
    public static ItemPrimaryBadgeComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a detached view with no parent.
     */
    @NonNull
    public static ItemPrimaryBadgeComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static ItemPrimaryBadgeComposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null until setItem is called.
     */
    @Nullable
    public GenericComponentContainer<Component.Primary.Badge> getItem() {
        return mItem;
    }

    /**
     * getItem only reads mItem, so an override has to store the value there for getItem to return
     * it.
     */
    public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.Badge> Item);

    @Deprecated
    @NonNull
    public static ItemPrimaryBadgeComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object databindingComponent) {
        // A null root with attachToRoot false gives a detached view; the component is passed
        // through as an Object.
        return ViewDataBinding.<ItemPrimaryBadgeComposeBinding>inflateInternal(inflater, R.layout.item_primary_badge_compose, root, attachToRoot, databindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemPrimaryBadgeComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object databindingComponent) {
        return ViewDataBinding.<ItemPrimaryBadgeComposeBinding>inflateInternal(inflater, R.layout.item_primary_badge_compose, null, false, databindingComponent);
    }
    @Deprecated
    public static ItemPrimaryBadgeComposeBinding bind(@NonNull View view, @Nullable Object databindingComponent) {
        // Casts the result of ViewDataBinding's static bind for this layout id.
        return (ItemPrimaryBadgeComposeBinding)bind(databindingComponent, view, R.layout.item_primary_badge_compose);
    }

    public ItemPrimaryBadgeComposeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count sets how many observable fields the base can track.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Set through setItem and read by getItem.
     */
    protected GenericComponentContainer<Component.Primary.Badge> mItem;
}
