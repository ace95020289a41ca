/*
 * Declares the typed binding for the item_button_row_scroll layout. It exposes no view fields and
 * holds two bindable variables, a LayoutContext and a container of ButtonRow components, for a
 * subclass to set. The static inflate and bind factories resolve that layout id and a binding
 * component. The overloads without a component fall back to DataBindingUtil's default component.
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

import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemButtonRowScrollBinding extends ViewDataBinding {
    /**
     * Holds the layout's LayoutContext variable; only subclass setters write it. The getters
     * return the last value set, which may be null.
     */
    @Bindable
    protected LayoutContext mContext;
    @Bindable
    protected GenericComponentContainer<Component.Primary.ButtonRow> mItem;
    public ItemButtonRowScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setContext(@Nullable LayoutContext Context);
    public LayoutContext getContext() {
        return mContext;
    }
    public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.ButtonRow> Item);
    public GenericComponentContainer<Component.Primary.ButtonRow> getItem() {
        return mItem;
    }
    @NonNull
    public static ItemButtonRowScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemButtonRowScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemButtonRowScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id. The given component backs the adapter calls made on each
        // rebind.
        return ViewDataBinding.<ItemButtonRowScrollBinding>inflateInternal(inflater, com.eldevan.remote_ui.R.layout.item_button_row_scroll, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemButtonRowScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemButtonRowScrollBinding>inflateInternal(inflater, com.eldevan.remote_ui.R.layout.item_button_row_scroll, null, false, component);
    }
    @NonNull
    public static ItemButtonRowScrollBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_button_row_scroll, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemButtonRowScrollBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemButtonRowScrollBinding)bind(component, view, com.eldevan.remote_ui.R.layout.item_button_row_scroll);
    }
}
