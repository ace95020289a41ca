/*
 * Declares the binding type for the item_primary_bulletitem_compose_wrapper layout, with two
 * bindable values: a layout context and a container of a primary bullet item. A concrete subclass
 * implements the two setters to store each value and schedule a rebind. The getters return only
 * the stored fields. The static inflate and bind helpers all end in ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. Without an explicit binding component,
 * they use the default one.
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

public abstract class ItemPrimaryBulletitemComposeWrapperBinding extends ViewDataBinding {
    /**
     * Value last passed to setContext, null until a setter assigns it.
     */
    protected LayoutContext mContext;

    /**
     * Value last passed to setItem, null until a setter assigns it.
     */
    protected GenericComponentContainer<Component.Primary.BulletItem> mItem;

    public ItemPrimaryBulletitemComposeWrapperBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation stores the value in mContext and marks it dirty; the views update on a
     * later binding pass.
     */
    public abstract void setContext(LayoutContext context);

    /**
     * An implementation stores the value in mItem and marks it dirty, so getItem returns it before
     * the views change.
     */
    public abstract void setItem(
            GenericComponentContainer<Component.Primary.BulletItem> item);

    public LayoutContext getContext() {
        return mContext;
    }

    public GenericComponentContainer<Component.Primary.BulletItem> getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPrimaryBulletitemComposeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, not attached, and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemPrimaryBulletitemComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPrimaryBulletitemComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                                     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Resolves R.layout.item_primary_bulletitem_compose_wrapper through inflateInternal, typed
        // as this binding by the type argument.
        return ViewDataBinding
                .<ItemPrimaryBulletitemComposeWrapperBinding>inflateInternal(inflater,
                        R.layout.item_primary_bulletitem_compose_wrapper, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPrimaryBulletitemComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                                     Object bindingComponent) {
        // Same layout, inflated with no parent and not attached.
        return ViewDataBinding
                .<ItemPrimaryBulletitemComposeWrapperBinding>inflateInternal(inflater,
                        R.layout.item_primary_bulletitem_compose_wrapper, null, false,
                        bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static ItemPrimaryBulletitemComposeWrapperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrimaryBulletitemComposeWrapperBinding bind(@NonNull View view,
                                                                  Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for the view and layout is
        // not of this type.
        return (ItemPrimaryBulletitemComposeWrapperBinding) bind(bindingComponent, view,
                R.layout.item_primary_bulletitem_compose_wrapper);
    }
}
