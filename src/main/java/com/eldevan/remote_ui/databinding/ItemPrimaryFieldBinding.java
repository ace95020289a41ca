/*
 * Declares the binding type for the primary field layout: it stores a container of
 * Component.Primary.Field and a LayoutContext, exposes them through getters, and offers static
 * inflate and bind factories for R.layout.item_primary_field. No views are exposed, and the
 * abstract setters are left to a subclass that marks the binding dirty.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimaryFieldBinding extends ViewDataBinding {

    /**
     * Bindable so the subclass setter can notify listeners when the field container changes.
     */
    @Bindable
    protected GenericComponentContainer<Component.Primary.Field> mItem;

    @Bindable
    protected LayoutContext mContext;

    /**
     * Passes no views; the subclass keeps its own reference to the root view.
     */
    protected ItemPrimaryFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.Field> item);

    @Nullable
    public GenericComponentContainer<Component.Primary.Field> getItem() {
        return mItem;
    }

    public abstract void setContext(@Nullable LayoutContext context);

    @Nullable
    public LayoutContext getContext() {
        return mContext;
    }

    @NonNull
    public static ItemPrimaryFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the implementation needs one carrying RemoteUiBindings, so
        // it must be set before inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPrimaryFieldBinding>inflateInternal(inflater, R.layout.item_primary_field, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrimaryFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller attaches the returned root.
        return ViewDataBinding.<ItemPrimaryFieldBinding>inflateInternal(inflater, R.layout.item_primary_field, null, false, component);
    }
    public static ItemPrimaryFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrimaryFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is expected to have been inflated from item_primary_field.
        return (ItemPrimaryFieldBinding)bind(component, view, R.layout.item_primary_field);
    }
}
