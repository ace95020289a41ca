/*
 * Declares the binding type for the item_group_compose_wrapper layout. It holds three bindable
 * values: content padding, a layout context and a container of a group component. A concrete
 * subclass pushes these values into the layout's views. The abstract setters are where that
 * subclass stores a value and schedules a rebind, and the getters only read back the last stored
 * field. Every static inflate and bind helper ends in ViewDataBinding's inflateInternal or bind
 * with this layout's resource id, and uses the default binding component when none is passed.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.DpSpacing;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemGroupComposeWrapperBinding extends ViewDataBinding {
    /**
     * Holds the value last passed to setContentPadding, and stays null until a setter assigns it.
     */
    protected DpSpacing mContentPadding;

    protected LayoutContext mContext;

    protected GenericComponentContainer<Component.Group> mItem;

    public ItemGroupComposeWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation stores the value in mContentPadding and marks it for the next binding
     * pass, so getContentPadding reflects the call at once, before any view changes.
     */
    public abstract void setContentPadding(DpSpacing contentPadding);

    public abstract void setContext(LayoutContext context);

    public abstract void setItem(GenericComponentContainer<Component.Group> item);

    public DpSpacing getContentPadding() {
        return mContentPadding;
    }

    public LayoutContext getContext() {
        return mContext;
    }

    public GenericComponentContainer<Component.Group> getItem() {
        return mItem;
    }

    @NonNull
    public static ItemGroupComposeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, not attached, and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true; root may be null, as in the
     * single-argument overload.
     */
    @NonNull
    public static ItemGroupComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Both four- and two-argument overloads resolve R.layout.item_group_compose_wrapper
        // through inflateInternal, and the type argument gives the result as this binding type.
        return ViewDataBinding.<ItemGroupComposeWrapperBinding>inflateInternal(inflater, R.layout.item_group_compose_wrapper, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemGroupComposeWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                         Object bindingComponent) {
        return ViewDataBinding.<ItemGroupComposeWrapperBinding>inflateInternal(inflater, R.layout.item_group_compose_wrapper, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static ItemGroupComposeWrapperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupComposeWrapperBinding bind(@NonNull View view,
                                                      Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this view and layout is
        // not of this type.
        return (ItemGroupComposeWrapperBinding) bind(bindingComponent, view, R.layout.item_group_compose_wrapper);
    }
}
