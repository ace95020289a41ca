/*
 * Declares the binding type for the item_accessory_image layout, holding a nullable image item and
 * a nullable list of deferred actions but exposing no view fields. The inflate and bind overloads
 * without a component supply DataBindingUtil's default component and delegate to the overloads
 * that take one. Those overloads pass the layout resource to ViewDataBinding. A subclass
 * implements setAction and setItem and decides how the two values reach the layout.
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
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Accessory;

import java.util.List;

public abstract class ItemAccessoryImageBinding extends ViewDataBinding {

    @Nullable
    protected List<Deferred<Action>> mAction;
    @Nullable
    protected Accessory.AccessoryImage mItem;

    public ItemAccessoryImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Forwards the three arguments and captures no views, unlike the checkbox and chevron
        // types, which store their main view.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemAccessoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the root and attach flag through and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccessoryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAccessoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is left detached for the caller to
        // attach.
        return ViewDataBinding.<ItemAccessoryImageBinding>inflateInternal(inflater, R.layout.item_accessory_image, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemAccessoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccessoryImageBinding>inflateInternal(inflater, R.layout.item_accessory_image, root, attachToRoot, component);
    }

    public static ItemAccessoryImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccessoryImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_accessory_image, because that layout
        // id selects the binding class.
        return (ItemAccessoryImageBinding)bind(component, view, R.layout.item_accessory_image);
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
    public Accessory.AccessoryImage getItem() {
        return mItem;
    }

    /**
     * Sets the value of item.
     * @param item the new value
     */
    public abstract void setItem(@Nullable Accessory.AccessoryImage item);

}
