/*
 * Declares the binding type for the item_primary_text layout. It holds a text component container
 * and a LayoutContext as bindable variables and leaves storing and rebinding them to a subclass.
 * The static inflate and bind overloads create the binding, either from a LayoutInflater or from
 * an already inflated view, and the ones without a component argument fall back to
 * DataBindingUtil's default component.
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

public abstract class ItemPrimaryTextBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GenericComponentContainer<Component.Primary.Text> mItem;
    /**
     * Both variables are read by the subclass's binding pass and returned unchanged by the
     * getters.
     */
    @Bindable
    protected LayoutContext mContext;

    /**
     * Only the root and field count are passed up because this binding exposes no view fields.
     */
    protected ItemPrimaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the container, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.Text> Item);

    @Nullable
    public GenericComponentContainer<Component.Primary.Text> getItem() {
        return mItem;
    }
    public abstract void setContext(@Nullable LayoutContext Context);

    @Nullable
    public LayoutContext getContext() {
        return mContext;
    }

    /**
     * The default binding component must supply RemoteUiBindings, or the concrete constructor
     * fails.
     */
    @NonNull
    public static ItemPrimaryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
     * also added to it.
     */
    @NonNull
    @Deprecated
    public static ItemPrimaryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPrimaryTextBinding)ViewDataBinding.<ItemPrimaryTextBinding>inflateInternal(inflater, R.layout.item_primary_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrimaryTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is never attached.
        return (ItemPrimaryTextBinding)ViewDataBinding.<ItemPrimaryTextBinding>inflateInternal(inflater, R.layout.item_primary_text, null, false, component);
    }
    @NonNull
    public static ItemPrimaryTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from item_primary_text, since the layout id selects which
        // binding is built.
        return (ItemPrimaryTextBinding)bind(component, view, R.layout.item_primary_text);
    }
}
