/*
 * Declares the binding type for the item_primary_field_compose_wrapper layout, with two bindable
 * values: a layout context and a container of a primary field component. A concrete subclass
 * implements the setters to store each value and schedule a rebind, and the getters return only
 * the stored fields. The static inflate and bind helpers all end in ViewDataBinding's
 * inflateInternal or bind with this layout's resource id, and fall back to the default binding
 * component when none is passed.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimaryFieldComposeWrapperBinding extends ViewDataBinding {
    /**
     * Value last passed to setContext, null until a setter assigns it.
     */
    protected LayoutContext mContext;

    /**
     * Value last passed to setItem, null until a setter assigns it.
     */
    protected GenericComponentContainer<Component.Primary.Field> mItem;

    public ItemPrimaryFieldComposeWrapperBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation stores the value in mContext and marks it dirty, so getContext returns it
     * before the views change.
     */
    public abstract void setContext(LayoutContext context);

    /**
     * An implementation stores the value in mItem and marks it for the next binding pass.
     */
    public abstract void setItem(GenericComponentContainer<Component.Primary.Field> item);

    public LayoutContext getContext() {
        return mContext;
    }

    public GenericComponentContainer<Component.Primary.Field> getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPrimaryFieldComposeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, not attached, and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemPrimaryFieldComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                                ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPrimaryFieldComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                                ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Resolves R.layout.item_primary_field_compose_wrapper through inflateInternal, typed as
        // this binding by the type argument.
        return ViewDataBinding
                .<ItemPrimaryFieldComposeWrapperBinding>inflateInternal(inflater,
                        R.layout.item_primary_field_compose_wrapper, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPrimaryFieldComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                                Object bindingComponent) {
        // Same layout with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return ViewDataBinding
                .<ItemPrimaryFieldComposeWrapperBinding>inflateInternal(inflater,
                        R.layout.item_primary_field_compose_wrapper, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static ItemPrimaryFieldComposeWrapperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrimaryFieldComposeWrapperBinding bind(@NonNull View view,
                                                             Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for the view and layout is
        // not of this type.
        return (ItemPrimaryFieldComposeWrapperBinding) bind(bindingComponent, view,
                R.layout.item_primary_field_compose_wrapper);
    }
}
