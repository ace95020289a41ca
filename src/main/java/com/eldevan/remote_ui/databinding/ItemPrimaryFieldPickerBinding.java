/*
 * Declares the binding type for the field picker layout, which takes the same
 * Component.Primary.Field container as the plain field layout plus a LayoutContext but inflates
 * R.layout.item_primary_field_picker. It stores both variables for the getters, leaves the setters
 * abstract for a subclass that schedules rebinding, and provides static inflate and bind
 * factories.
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

public abstract class ItemPrimaryFieldPickerBinding extends ViewDataBinding {

    /**
     * Same container type as ItemPrimaryFieldBinding, so one field model can feed either layout.
     */
    @Bindable
    protected GenericComponentContainer<Component.Primary.Field> mItem;

    @Bindable
    protected LayoutContext mContext;

    /**
     * No views are passed, so the subclass keeps any view references itself.
     */
    protected ItemPrimaryFieldPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.Field> item);

    @Nullable
    public GenericComponentContainer<Component.Primary.Field> getItem() {
        return mItem;
    }

    public abstract void setContext(@Nullable LayoutContext context);

    @Nullable
    public LayoutContext getContext() {
        return mContext;
    }

    @NonNull
    public static ItemPrimaryFieldPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // must be installed before inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryFieldPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Chooses the picker layout, so the returned binding differs from ItemPrimaryFieldBinding
        // even for the same item.
        return ViewDataBinding.<ItemPrimaryFieldPickerBinding>inflateInternal(inflater, R.layout.item_primary_field_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrimaryFieldPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryFieldPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPrimaryFieldPickerBinding>inflateInternal(inflater, R.layout.item_primary_field_picker, null, false, component);
    }
    public static ItemPrimaryFieldPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrimaryFieldPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_primary_field_picker.
        return (ItemPrimaryFieldPickerBinding)bind(component, view, R.layout.item_primary_field_picker);
    }
}
