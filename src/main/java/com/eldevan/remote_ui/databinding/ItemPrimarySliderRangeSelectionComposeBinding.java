/*
 * Declares the typed entry points for inflating or binding the layout
 * item_primary_slider_range_selection_compose, and holds the item and context variables that its
 * concrete binding reads. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default binding component and forward to the deprecated overloads that take
 * one explicitly. Getters return the last values stored by the subclass setters, and both are null
 * until set.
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

public abstract class ItemPrimarySliderRangeSelectionComposeBinding extends ViewDataBinding {
    @NonNull
    public static ItemPrimarySliderRangeSelectionComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the parent and attach flag are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrimarySliderRangeSelectionComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the next overload passes a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimarySliderRangeSelectionComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPrimarySliderRangeSelectionComposeBinding>inflateInternal(inflater, R.layout.item_primary_slider_range_selection_compose, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemPrimarySliderRangeSelectionComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPrimarySliderRangeSelectionComposeBinding>inflateInternal(inflater, R.layout.item_primary_slider_range_selection_compose, root, attachToRoot, component);
    }
    public static ItemPrimarySliderRangeSelectionComposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrimarySliderRangeSelectionComposeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by this layout's id and narrows the result to this type.
        return (ItemPrimarySliderRangeSelectionComposeBinding)bind(component, view, R.layout.item_primary_slider_range_selection_compose);
    }

    public ItemPrimarySliderRangeSelectionComposeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which stores the value in mContext, marks its context bit dirty
     * and schedules a rebind.
     */
    public abstract void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context);
    @Nullable
    public com.eldevan.remote_ui.android.LayoutContext getContext() { return mContext; }
    public abstract void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> Item);
    @Nullable
    public com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> getItem() { return mItem; }
    /**
     * Written only by the subclass setters; read by the getters and by executeBindings.
     */
    protected com.eldevan.remote_ui.android.LayoutContext mContext;
    protected com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> mItem;
}
