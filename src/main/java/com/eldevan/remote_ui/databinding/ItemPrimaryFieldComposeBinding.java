/*
 * Abstract entry point for the field layout, which carries an item container and a LayoutContext.
 * The static inflate and bind overloads resolve R.layout.item_primary_field_compose. Without an
 * explicit component they use DataBindingUtil's default one, while the deprecated overloads take
 * it directly. The implementation supplies both setters and reads mItem and mContext when it
 * rebinds.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrimaryFieldComposeBinding extends ViewDataBinding {

    @NonNull
    public static ItemPrimaryFieldComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library's default binding component is passed. The
        // implementation constructor requires it to supply RemoteUiBindings.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrimaryFieldComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so there is no parent and
        // attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrimaryFieldComposeBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryFieldComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding typed as this class.
        return ViewDataBinding.<ItemPrimaryFieldComposeBinding>inflateInternal(inflater, com.eldevan.remote_ui.R.layout.item_primary_field_compose, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryFieldComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned view detached, with no parent
        // layout parameters applied.
        return ViewDataBinding.<ItemPrimaryFieldComposeBinding>inflateInternal(inflater, com.eldevan.remote_ui.R.layout.item_primary_field_compose, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryFieldComposeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns the binding made for this layout id.
        return (ItemPrimaryFieldComposeBinding)bind(component, view, com.eldevan.remote_ui.R.layout.item_primary_field_compose);
    }

    /**
     * Abstract so the implementation can mark the item dirty and request a rebind along with
     * storing it.
     */
    public abstract void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Field> Item);
    @Nullable
    public com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Field> getItem() {
        // Returns the last stored container, which is null until an item is set.
        return mItem;
    }
    /**
     * The implementation forwards this context unchanged to the field binder together with the
     * item.
     */
    public abstract void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context);
    @Nullable
    public com.eldevan.remote_ui.android.LayoutContext getContext() {
        // Returns the last stored context, which is null until one is set.
        return mContext;
    }

    public ItemPrimaryFieldComposeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        // The implementation passes 0 here, so no observable fields are registered.
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     * Written in the implementation's setItem and read in its executeBindings.
     */
    protected com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Field> mItem;
    /**
     * Written in the implementation's setContext and read in its executeBindings.
     */
    protected com.eldevan.remote_ui.android.LayoutContext mContext;
}
