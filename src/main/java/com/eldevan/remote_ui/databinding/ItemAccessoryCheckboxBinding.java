/*
 * Declares the binding type for the item_accessory_checkbox layout, with the checkbox view as a
 * public field and two nullable variables, a toggle item and a list of deferred actions. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * hand off to the overloads that take one. Those overloads pass the layout resource to
 * ViewDataBinding to build a typed binding. The subclass implements both setters and decides how
 * the item's state and the actions reach the checkbox.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Accessory;

import java.util.List;

public abstract class ItemAccessoryCheckboxBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox remoteUiRowCheckbox;

    @Nullable
    protected List<Deferred<Action>> mAction;
    @Nullable
    protected Accessory.AccessoryToggle mItem;

    public ItemAccessoryCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox remoteUiRowCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remoteUiRowCheckbox = remoteUiRowCheckbox;
    }

    @NonNull
    public static ItemAccessoryCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's root and attach flag through and only fills in the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccessoryCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAccessoryCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the view is inflated detached, and attachToRoot has no
        // effect.
        return ViewDataBinding.<ItemAccessoryCheckboxBinding>inflateInternal(inflater, R.layout.item_accessory_checkbox, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemAccessoryCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccessoryCheckboxBinding>inflateInternal(inflater, R.layout.item_accessory_checkbox, root, attachToRoot, component);
    }

    public static ItemAccessoryCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccessoryCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is item_accessory_checkbox, since that
        // layout id selects the binding class.
        return (ItemAccessoryCheckboxBinding)bind(component, view, R.layout.item_accessory_checkbox);
    }

    /**
     * Return the current value of action.
     * @return the current value of action
     */
    @Nullable
    public List<Deferred<Action>> getAction() {
        return mAction;
    }

    /**
     * Sets the value of action.
     * @param action the new value
     */
    public abstract void setAction(@Nullable List<Deferred<Action>> action);

    /**
     * Return the current value of item.
     * @return the current value of item
     */
    @Nullable
    public Accessory.AccessoryToggle getItem() {
        return mItem;
    }

    /**
     * Sets the value of item.
     * @param item the new value
     */
    public abstract void setItem(@Nullable Accessory.AccessoryToggle item);

}
