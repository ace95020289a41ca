/*
 * Declares the binding for the item_group_compose layout, which carries a
 * GenericComponentContainer of a Group and a LayoutContext. Static inflate and bind factories
 * resolve the binding through ViewDataBinding for that layout id. The non-deprecated factories
 * pass DataBindingUtil's default component. The implementation's setItem and setContext store the
 * protected fields and schedule a rebind, and the getters read those fields back.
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
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemGroupComposeBinding extends ViewDataBinding {

    @NonNull
    public static ItemGroupComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a detached view with no parent.
     */
    @NonNull
    public static ItemGroupComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view as this layout, using the default component.
     */
    public static ItemGroupComposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public GenericComponentContainer<Component.Group> getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable GenericComponentContainer<Component.Group> Item);

    /**
     * Returns the bound LayoutContext, which stays null until setContext is called.
     */
    @Nullable
    public LayoutContext getContext() {
        return mContext;
    }

    public abstract void setContext(@Nullable LayoutContext Context);

    @Deprecated
    @NonNull
    public static ItemGroupComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object databindingComponent) {
        // A null root with attachToRoot false yields a detached view; the component is passed
        // through as an Object.
        return ViewDataBinding.<ItemGroupComposeBinding>inflateInternal(inflater, R.layout.item_group_compose, root, attachToRoot, databindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemGroupComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object databindingComponent) {
        return ViewDataBinding.<ItemGroupComposeBinding>inflateInternal(inflater, R.layout.item_group_compose, null, false, databindingComponent);
    }
    @Deprecated
    public static ItemGroupComposeBinding bind(@NonNull View view, @Nullable Object databindingComponent) {
        // Casts what ViewDataBinding's static bind returns for this layout id.
        return (ItemGroupComposeBinding)bind(databindingComponent, view, R.layout.item_group_compose);
    }

    public ItemGroupComposeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The implementation passes 0 local fields, so the base tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Written by setItem and read by getItem and by executeBindings in the implementation.
     */
    protected GenericComponentContainer<Component.Group> mItem;
    /**
     * Written by setContext and read by getContext and by executeBindings in the implementation.
     */
    protected LayoutContext mContext;
}
