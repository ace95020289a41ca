/*
 * Declares the binding type for the item_primary_badge_compose_wrapper layout, whose only bindable
 * value is a container of a primary badge component. A concrete subclass implements setItem to
 * store the value and schedule a rebind, and getItem only returns the stored field. The static
 * inflate and bind helpers all end in ViewDataBinding's inflateInternal or bind with this layout's
 * resource id, and fall back to the default binding component when none is passed.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimaryBadgeComposeWrapperBinding extends ViewDataBinding {
    /**
     * Value last passed to setItem, null until a setter assigns it.
     */
    protected GenericComponentContainer<Component.Primary.Badge> mItem;

    public ItemPrimaryBadgeComposeWrapperBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation stores the value in mItem and marks it dirty, so getItem returns it before
     * the views change.
     */
    public abstract void setItem(GenericComponentContainer<Component.Primary.Badge> item);

    public GenericComponentContainer<Component.Primary.Badge> getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPrimaryBadgeComposeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, not attached, and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemPrimaryBadgeComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                                ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPrimaryBadgeComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                                ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Resolves R.layout.item_primary_badge_compose_wrapper through inflateInternal, typed as
        // this binding by the type argument.
        return ViewDataBinding
                .<ItemPrimaryBadgeComposeWrapperBinding>inflateInternal(inflater,
                        R.layout.item_primary_badge_compose_wrapper, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPrimaryBadgeComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                                Object bindingComponent) {
        // Same layout with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return ViewDataBinding
                .<ItemPrimaryBadgeComposeWrapperBinding>inflateInternal(inflater,
                        R.layout.item_primary_badge_compose_wrapper, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static ItemPrimaryBadgeComposeWrapperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrimaryBadgeComposeWrapperBinding bind(@NonNull View view,
                                                             Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for the view and layout is
        // not of this type.
        return (ItemPrimaryBadgeComposeWrapperBinding) bind(bindingComponent, view,
                R.layout.item_primary_badge_compose_wrapper);
    }
}
