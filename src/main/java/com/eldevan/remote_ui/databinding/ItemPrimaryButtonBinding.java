/*
 * Declares the binding type for the primary button layout, which exposes no views as fields. It
 * holds the button container and layout-context variables and provides static inflate and bind
 * factories for R.layout.item_primary_button. The setters are abstract, left to a subclass that
 * turns them into rebinds, and the getters return the stored fields.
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

public abstract class ItemPrimaryButtonBinding extends ViewDataBinding {

    @Bindable
    protected GenericComponentContainer<Component.Primary.Button> mItem;

    @Bindable
    protected LayoutContext mContext;

    /**
     * No views are passed up; the subclass keeps its own reference to the root view.
     */
    protected ItemPrimaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.Button> item);

    @Nullable
    public GenericComponentContainer<Component.Primary.Button> getItem() {
        return mItem;
    }

    public abstract void setContext(@Nullable LayoutContext context);

    @Nullable
    public LayoutContext getContext() {
        return mContext;
    }

    @NonNull
    public static ItemPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which the implementation checks for
        // at construction.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPrimaryButtonBinding>inflateInternal(inflater, R.layout.item_primary_button, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
        return ViewDataBinding.<ItemPrimaryButtonBinding>inflateInternal(inflater, R.layout.item_primary_button, null, false, component);
    }
    public static ItemPrimaryButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrimaryButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is expected to have been inflated from item_primary_button.
        return (ItemPrimaryButtonBinding)bind(component, view, R.layout.item_primary_button);
    }
}
