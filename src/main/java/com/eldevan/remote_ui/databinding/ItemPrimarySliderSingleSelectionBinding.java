/*
 * Supplies the typed inflate and bind factories for the item_primary_slider_single_selection
 * layout and keeps its two binding variables, a slider container item and a layout context.
 * Overloads without a component argument use DataBindingUtil's default component, while the
 * deprecated ones pass the given component straight to ViewDataBinding. Values are stored only
 * through the abstract setters, and the getters return null until one is called.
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

public abstract class ItemPrimarySliderSingleSelectionBinding extends ViewDataBinding {
    @NonNull
    public static ItemPrimarySliderSingleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrimarySliderSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the returned
        // root is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimarySliderSingleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPrimarySliderSingleSelectionBinding>inflateInternal(inflater, R.layout.item_primary_slider_single_selection, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemPrimarySliderSingleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPrimarySliderSingleSelectionBinding>inflateInternal(inflater, R.layout.item_primary_slider_single_selection, root, attachToRoot, component);
    }
    public static ItemPrimarySliderSingleSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrimarySliderSingleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view by this layout's id and narrows it to
        // this type.
        return (ItemPrimarySliderSingleSelectionBinding)bind(component, view, R.layout.item_primary_slider_single_selection);
    }

    public ItemPrimarySliderSingleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding stores the value in mContext, marks its context bit dirty and requests
     * a rebind.
     */
    public abstract void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context);
    @Nullable
    public com.eldevan.remote_ui.android.LayoutContext getContext() { return mContext; }
    public abstract void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> Item);
    @Nullable
    public com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> getItem() { return mItem; }
    /**
     * Protected so the subclass can assign it directly and read it during executeBindings.
     */
    protected com.eldevan.remote_ui.android.LayoutContext mContext;
    protected com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> mItem;
}
