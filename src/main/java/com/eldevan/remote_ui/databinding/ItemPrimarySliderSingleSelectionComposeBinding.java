/*
 * Exposes the inflate and bind factories for item_primary_slider_single_selection_compose as this
 * typed binding, and holds the item and context variables that subclasses set through the abstract
 * setters. Calls without a component argument substitute DataBindingUtil's default component
 * before reaching the deprecated overloads, which call ViewDataBinding directly.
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

public abstract class ItemPrimarySliderSingleSelectionComposeBinding extends ViewDataBinding {
    @NonNull
    public static ItemPrimarySliderSingleSelectionComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrimarySliderSingleSelectionComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimarySliderSingleSelectionComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root unattached.
        return ViewDataBinding.<ItemPrimarySliderSingleSelectionComposeBinding>inflateInternal(inflater, R.layout.item_primary_slider_single_selection_compose, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemPrimarySliderSingleSelectionComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPrimarySliderSingleSelectionComposeBinding>inflateInternal(inflater, R.layout.item_primary_slider_single_selection_compose, root, attachToRoot, component);
    }
    public static ItemPrimarySliderSingleSelectionComposeBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout; the result is cast to this binding
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrimarySliderSingleSelectionComposeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPrimarySliderSingleSelectionComposeBinding)bind(component, view, R.layout.item_primary_slider_single_selection_compose);
    }

    /**
     * The local field count goes to ViewDataBinding and sets how many observable fields the
     * subclass can track.
     */
    public ItemPrimarySliderSingleSelectionComposeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context);
    @Nullable
    public com.eldevan.remote_ui.android.LayoutContext getContext() { return mContext; }
    /**
     * The setter is left to a subclass; the getter below only returns what that setter stored in
     * mItem, or null before any call.
     */
    public abstract void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> Item);
    @Nullable
    public com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> getItem() { return mItem; }
    protected com.eldevan.remote_ui.android.LayoutContext mContext;
    protected com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> mItem;
}
