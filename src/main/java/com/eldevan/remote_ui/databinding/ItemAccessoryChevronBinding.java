/*
 * Declares the binding type for the item_accessory_chevron layout, with a public image view and
 * two nullable variables, a chevron item and a list of deferred actions. The inflate and bind
 * overloads without a component add DataBindingUtil's default component and hand off to the
 * overloads that take one. Those overloads give ViewDataBinding the layout resource to produce a
 * typed binding. The subclass's setters decide how the item and the actions reach the image view.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Accessory;

import java.util.List;

public abstract class ItemAccessoryChevronBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView priceFreezeChevron;

    @Nullable
    protected List<Deferred<Action>> mAction;
    @Nullable
    protected Accessory.Chevron mItem;

    public ItemAccessoryChevronBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView priceFreezeChevron) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceFreezeChevron = priceFreezeChevron;
    }

    @NonNull
    public static ItemAccessoryChevronBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccessoryChevronBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAccessoryChevronBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the returned view.
        return ViewDataBinding.<ItemAccessoryChevronBinding>inflateInternal(inflater, R.layout.item_accessory_chevron, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemAccessoryChevronBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccessoryChevronBinding>inflateInternal(inflater, R.layout.item_accessory_chevron, root, attachToRoot, component);
    }

    public static ItemAccessoryChevronBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccessoryChevronBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from item_accessory_chevron, since that layout id
        // selects the binding class.
        return (ItemAccessoryChevronBinding)bind(component, view, R.layout.item_accessory_chevron);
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
    public Accessory.Chevron getItem() {
        return mItem;
    }

    /**
     * Sets the value of item.
     * @param item the new value
     */
    public abstract void setItem(@Nullable Accessory.Chevron item);

}
