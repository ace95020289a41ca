/*
 * Declares the typed binding for the item_accessory_toggle layout. It exposes the material switch,
 * holds the bindable item and action fields, and leaves both setters abstract for a subclass. The
 * static inflate and bind factories resolve that layout id and a binding component. The overloads
 * without a component use DataBindingUtil's default component, which must supply the
 * RemoteUiBindings adapter.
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

import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Accessory;

import java.util.List;

public abstract class ItemAccessoryToggleBinding extends ViewDataBinding {
    /**
     * Switch handed in by the subclass constructor. Selected state and actions are applied to it
     * together.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial remoteUiRowToggle;
    /**
     * Written only by subclass setters. The getters return the last value set, which may be null.
     */
    @Bindable
    protected List<Deferred<Action>> mAction;
    @Bindable
    protected Accessory.AccessoryToggle mItem;
    public ItemAccessoryToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.switchmaterial.SwitchMaterial remoteUiRowToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remoteUiRowToggle = remoteUiRowToggle;
    }
    public abstract void setAction(@Nullable List<Deferred<Action>> Action);
    public List<Deferred<Action>> getAction() {
        return mAction;
    }
    public abstract void setItem(@Nullable Accessory.AccessoryToggle Item);
    public Accessory.AccessoryToggle getItem() {
        return mItem;
    }
    @NonNull
    public static ItemAccessoryToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccessoryToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAccessoryToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id. The component passed here is the one later rebinds use for the
        // adapter.
        return ViewDataBinding.<ItemAccessoryToggleBinding>inflateInternal(inflater, com.eldevan.remote_ui.R.layout.item_accessory_toggle, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemAccessoryToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAccessoryToggleBinding>inflateInternal(inflater, com.eldevan.remote_ui.R.layout.item_accessory_toggle, null, false, component);
    }
    @NonNull
    public static ItemAccessoryToggleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAccessoryToggleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAccessoryToggleBinding)bind(component, view, com.eldevan.remote_ui.R.layout.item_accessory_toggle);
    }
}
