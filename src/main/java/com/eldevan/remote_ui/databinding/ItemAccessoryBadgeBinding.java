/*
 * Declares the binding type for the item_accessory_badge layout, which carries one nullable badge
 * item for a subclass to push into the views. The two-argument and one-argument inflate overloads,
 * and the one-argument bind, fill in DataBindingUtil's default component and pass control to the
 * overloads that take a component. Those overloads hand ViewDataBinding the layout resource and
 * get back a typed binding. Callers store the badge through the subclass's setItem and read it
 * back with getItem.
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
import com.eldevan.remote_ui.models.components.Accessory;

public abstract class ItemAccessoryBadgeBinding extends ViewDataBinding {

    /**
     * Holds the badge last passed to setItem and is null until then; the subclass reads it each
     * time it rebinds the views.
     */
    @Nullable
    protected Accessory.AccessoryBadge mItem;

    public ItemAccessoryBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemAccessoryBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach flag and only adds the default component, so the view
        // is attached only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccessoryBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAccessoryBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is never attached and the caller must
        // add it to a parent.
        return ViewDataBinding.<ItemAccessoryBadgeBinding>inflateInternal(inflater, R.layout.item_accessory_badge, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemAccessoryBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccessoryBadgeBinding>inflateInternal(inflater, R.layout.item_accessory_badge, root, attachToRoot, component);
    }

    public static ItemAccessoryBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccessoryBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_accessory_badge, because the layout id
        // passed here selects the binding class.
        return (ItemAccessoryBadgeBinding)bind(component, view, R.layout.item_accessory_badge);
    }

    /**
     * Return the current value of item.
     * @return the current value of item
     */
    @Nullable
    public Accessory.AccessoryBadge getItem() {
        return mItem;
    }

    /**
     * Sets the value of item.
     * @param item the new value
     */
    public abstract void setItem(@Nullable Accessory.AccessoryBadge item);

}
